/*
 * Collects the views of the activity_artist_detail layout into one object with final fields.
 * inflate builds the tree without attaching it during inflation, attaches it afterwards only when
 * told to, and passes the root to bind. bind looks up nine required children one by one, casting
 * each to its declared class, and builds the binding only when all are found. A missing child ends
 * binding with a NullPointerException that names the first absent id.
 */
package com.raldeza.player.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.shape.view.ShapeTextView;
import com.raldeza.player.R;
import com.raldeza.player.ui.view.PlayerView;

/**
 * getRoot is the only route to the root view; the children are public final fields set once by the
 * private constructor.
 */
public final class ActivityArtistDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CollapsingToolbarLayout collBar;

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
     * Typed as ShapeTextView here, so the tv_shuffle view in this layout must be that class or
     * bind fails at the cast.
     */
    @NonNull
    public final ShapeTextView tvShuffle;

    private ActivityArtistDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull CollapsingToolbarLayout collBar, @NonNull ImageView ivBack,
            @NonNull ImageView ivImage, @NonNull ImageView ivSearch, @NonNull PlayerView playerView,
            @NonNull RecyclerView recyclerView, @NonNull StateLayout state, @NonNull Toolbar toolbar,
            @NonNull ShapeTextView tvShuffle) {
        this.rootView = rootView;
        this.collBar = collBar;
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.ivSearch = ivSearch;
        this.playerView = playerView;
        this.recyclerView = recyclerView;
        this.state = state;
        this.toolbar = toolbar;
        this.tvShuffle = tvShuffle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityArtistDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root without a parent, so its own layout_* attributes in the XML are not
        // applied as LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArtistDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the layout root itself, which is what bind must receive;
        // attaching by hand afterwards keeps that, and requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_artist_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityArtistDetailBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by its id.
        int id;
        // id is reassigned before each lookup, so when a check breaks out it still holds the id of
        // the view that was not found.
        missingId: {
            id = R.id.coll_bar;
            // findChildViewById looks through rootView's children and their subtrees, skipping
            // rootView itself, and returns the first view with the id.
            CollapsingToolbarLayout collBar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, R.id.coll_bar);
            if (collBar == null) {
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

            // A view with id tv_shuffle that is not a ShapeTextView throws ClassCastException
            // here, ahead of the null check.
            id = R.id.tv_shuffle;
            ShapeTextView tvShuffle = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_shuffle);
            if (tvShuffle == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout last, so that requirement is checked only after
            // all nine children are found.
            return new ActivityArtistDetailBinding((ConstraintLayout) rootView, collBar, ivBack,
                    ivImage, ivSearch, playerView, recyclerView, state, toolbar, tvShuffle);
        }
        // For example, if playerView is absent, id is R.id.playerView and the message ends with
        // :id/playerView; nothing after it is searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
