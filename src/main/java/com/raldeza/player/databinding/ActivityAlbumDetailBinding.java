/*
 * Gives an activity typed, non-null access to the views of the activity_album_detail layout
 * through one object. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up each required child by id and casts it to the class declared here. Only if every child
 * is found does it pass them all to the private constructor. The references are kept in final
 * fields, so a binding points at the same views for its whole life. bind also works on a tree
 * inflated elsewhere, as long as its root is a ConstraintLayout that contains all of these ids.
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
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;
import com.raldeza.player.R;
import com.raldeza.player.ui.view.PlayerView;

/**
 * Instances come only from bind, since the constructor is private; getRoot fulfils the ViewBinding
 * interface.
 */
public final class ActivityAlbumDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it already typed as
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as plain View, so bind stores whatever view carries this id without a cast, and
     * callers get no subclass methods from it.
     */
    @NonNull
    public final View addView;

    @NonNull
    public final CollapsingToolbarLayout collBar;

    @NonNull
    public final ShapeConstraintLayout downloadView;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivShuffle;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ShapeView shuffleView;

    @NonNull
    public final StateLayout state;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvShuffle;

    /**
     * Stores references that bind has already checked; it does no lookup or null check itself,
     * which is why it is private and bind is the only way in.
     */
    private ActivityAlbumDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View addView,
            @NonNull CollapsingToolbarLayout collBar, @NonNull ShapeConstraintLayout downloadView,
            @NonNull ImageView ivAdd, @NonNull ImageView ivBack, @NonNull ImageView ivDownload,
            @NonNull ImageView ivImage, @NonNull ImageView ivSearch, @NonNull ImageView ivShuffle,
            @NonNull PlayerView playerView, @NonNull RecyclerView recyclerView,
            @NonNull ShapeView shuffleView, @NonNull StateLayout state, @NonNull Toolbar toolbar,
            @NonNull TextView tvAdd, @NonNull TextView tvDownload, @NonNull TextView tvShuffle) {
        this.rootView = rootView;
        this.addView = addView;
        this.collBar = collBar;
        this.downloadView = downloadView;
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.ivDownload = ivDownload;
        this.ivImage = ivImage;
        this.ivSearch = ivSearch;
        this.ivShuffle = ivShuffle;
        this.playerView = playerView;
        this.recyclerView = recyclerView;
        this.shuffleView = shuffleView;
        this.state = state;
        this.toolbar = toolbar;
        this.tvAdd = tvAdd;
        this.tvDownload = tvDownload;
        this.tvShuffle = tvShuffle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_* attributes from the XML have no parent
        // to build LayoutParams from, and the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout root instead of parent, so bind
        // receives the right view; parent, when given, still supplies LayoutParams for the root,
        // and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_album_detail, parent, false);
        // With attachToParent true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAlbumDetailBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by its id.
        int id;
        // Every failed check breaks out of this block with id holding the id just tried; the block
        // ends in a return, so the code after it runs only after a break.
        missingId: {
            id = R.id.addView;
            // findChildViewById searches each child subtree of rootView in order, not rootView
            // itself, and returns the first match, so a repeated id resolves to the earliest one
            // in child order.
            View addView = ViewBindings.findChildViewById(rootView, R.id.addView);
            if (addView == null) {
                break missingId;
            }

            id = R.id.coll_bar;
            // The cast comes before the null check, so a view that has this id but a different
            // class fails here with ClassCastException, not with the missing-view error below.
            CollapsingToolbarLayout collBar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, R.id.coll_bar);
            if (collBar == null) {
                break missingId;
            }

            id = R.id.downloadView;
            ShapeConstraintLayout downloadView = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.downloadView);
            if (downloadView == null) {
                break missingId;
            }

            // Checks stop at the first absence: if both iv_add and tv_add are missing, id is left
            // at iv_add and tv_add is never looked up.
            id = R.id.iv_add;
            ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_add);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_download;
            ImageView ivDownload = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_download);
            if (ivDownload == null) {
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

            id = R.id.iv_shuffle;
            ImageView ivShuffle = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_shuffle);
            if (ivShuffle == null) {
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

            id = R.id.shuffleView;
            ShapeView shuffleView = (ShapeView) ViewBindings.findChildViewById(rootView, R.id.shuffleView);
            if (shuffleView == null) {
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

            id = R.id.tv_add;
            TextView tvAdd = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_add);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_download;
            TextView tvDownload = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_download);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tv_shuffle;
            TextView tvShuffle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_shuffle);
            if (tvShuffle == null) {
                break missingId;
            }

            // rootView is cast only at this point, so a root that is not a ConstraintLayout throws
            // ClassCastException even after every child was found.
            return new ActivityAlbumDetailBinding((ConstraintLayout) rootView, addView, collBar,
                    downloadView, ivAdd, ivBack, ivDownload, ivImage, ivSearch, ivShuffle,
                    playerView, recyclerView, shuffleView, state, toolbar, tvAdd, tvDownload,
                    tvShuffle);
        }
        // getResourceName turns the int id back into package:type/entry form; for a missing
        // coll_bar the message ends with :id/coll_bar.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as NullPointerException, matching the @NonNull promise on every
        // field: no binding is ever returned with a null view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
