/*
 * Binds the views of the activity_custom_detail layout into one object with final fields,
 * including three nested ConstraintLayouts and several text views. inflate creates the tree
 * detached, adds it to a parent afterwards when attachToParent is true, and then calls bind. bind
 * searches rootView's descendants for each of the seventeen required ids in a fixed order and
 * casts every result to its field's class. The private constructor runs only when all are found.
 * The first id that finds nothing stops the search and is reported in a NullPointerException, so a
 * binding never holds a null view.
 */
package com.raldeza.player.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import androidx.viewbinding.ViewBindings;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.raldeza.player.R;
import com.raldeza.player.ui.view.PlayerView;

/**
 * Only bind creates instances, since the constructor is private; the fields are set once and
 * cannot be swapped for other views.
 */
public final class ActivityCustomDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found among descendants by id, so this field names a nested ConstraintLayout distinct from
     * the root returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout defaultLayout;

    @NonNull
    public final ConstraintLayout deleteLayout;

    @NonNull
    public final ShapeView deleteView;

    @NonNull
    public final ConstraintLayout editLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StateLayout state;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Four of the text fields are ShapeTextView and two, tvSelectNum and tvTitle, are plain
     * TextView; each cast in bind must match the class the layout uses for that id.
     */
    @NonNull
    public final ShapeTextView tvCancel;

    @NonNull
    public final ShapeTextView tvEdit;

    @NonNull
    public final ShapeTextView tvSelectAll;

    @NonNull
    public final TextView tvSelectNum;

    @NonNull
    public final ShapeTextView tvShuffle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Receives views that bind has already found and cast; no checks happen here.
     */
    private ActivityCustomDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout defaultLayout, @NonNull ConstraintLayout deleteLayout,
            @NonNull ShapeView deleteView, @NonNull ConstraintLayout editLayout,
            @NonNull ImageView ivBack, @NonNull ImageView ivImage, @NonNull ImageView ivSearch,
            @NonNull PlayerView playerView, @NonNull RecyclerView recyclerView,
            @NonNull StateLayout state, @NonNull Toolbar toolbar, @NonNull ShapeTextView tvCancel,
            @NonNull ShapeTextView tvEdit, @NonNull ShapeTextView tvSelectAll,
            @NonNull TextView tvSelectNum, @NonNull ShapeTextView tvShuffle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.defaultLayout = defaultLayout;
        this.deleteLayout = deleteLayout;
        this.deleteView = deleteView;
        this.editLayout = editLayout;
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.ivSearch = ivSearch;
        this.playerView = playerView;
        this.recyclerView = recyclerView;
        this.state = state;
        this.toolbar = toolbar;
        this.tvCancel = tvCancel;
        this.tvEdit = tvEdit;
        this.tvSelectAll = tvSelectAll;
        this.tvSelectNum = tvSelectNum;
        this.tvShuffle = tvShuffle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root is not attached and its layout_* attributes go
        // unapplied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than parent, so bind gets the
        // right view; parent still supplies LayoutParams and must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_custom_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomDetailBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by its id.
        int id;
        // Each break leaves id at the failing lookup; without a break the block ends in return, so
        // the code after it is the failure path only.
        missingId: {
            id = R.id.default_layout;
            // A repeated id resolves to the first match in rootView's child order, and a match of
            // a different class throws ClassCastException at this cast.
            ConstraintLayout defaultLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.default_layout);
            if (defaultLayout == null) {
                break missingId;
            }

            id = R.id.delete_layout;
            ConstraintLayout deleteLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.delete_layout);
            if (deleteLayout == null) {
                break missingId;
            }

            id = R.id.deleteView;
            ShapeView deleteView = (ShapeView) ViewBindings.findChildViewById(rootView, R.id.deleteView);
            if (deleteView == null) {
                break missingId;
            }

            id = R.id.edit_layout;
            ConstraintLayout editLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.edit_layout);
            if (editLayout == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_image);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_search);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.playerView;
            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, R.id.playerView);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.state;
            StateLayout state = (StateLayout) ViewBindings.findChildViewById(rootView, R.id.state);
            if (state == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // From here the tv_ ids are checked in sequence; if tv_cancel is absent, id is
            // R.id.tv_cancel and tv_edit through tv_title are never searched.
            id = R.id.tv_cancel;
            ShapeTextView tvCancel = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            ShapeTextView tvEdit = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_edit);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_select_all;
            ShapeTextView tvSelectAll = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_select_all);
            if (tvSelectAll == null) {
                break missingId;
            }

            id = R.id.tv_select_num;
            TextView tvSelectNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_select_num);
            if (tvSelectNum == null) {
                break missingId;
            }

            id = R.id.tv_shuffle;
            ShapeTextView tvShuffle = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_shuffle);
            if (tvShuffle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only now, after all seventeen children resolve,
            // so a root of a different class fails with ClassCastException at this point.
            return new ActivityCustomDetailBinding((ConstraintLayout) rootView, defaultLayout,
                    deleteLayout, deleteView, editLayout, ivBack, ivImage, ivSearch, playerView,
                    recyclerView, state, toolbar, tvCancel, tvEdit, tvSelectAll, tvSelectNum,
                    tvShuffle, tvTitle);
        }
        // getResourceName gives the id in package:type/entry form, for example a message ending in
        // :id/tv_select_num when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning, keeps the @NonNull promise on every field of this
        // class.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
