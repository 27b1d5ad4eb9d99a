/*
 * Wraps the fragment_discovery layout in an object with one typed field for each of its thirteen
 * required child views, plus the ConstraintLayout root. Callers build it with inflate, which
 * inflates the layout, optionally attaches it, and then delegates to bind, or they call bind
 * directly on an existing root. bind searches the root's descendants for each ID in a fixed order
 * and throws as soon as one is absent. The private constructor therefore only ever receives a
 * complete set of non-null views.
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

import com.airbnb.lottie.LottieAnimationView;
import com.drake.statelayout.StateLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.raldeza.player.R;

public final class FragmentDiscoveryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CollapsingToolbarLayout collBar;

    @NonNull
    public final ImageView downloadIdle;

    @NonNull
    public final TextView downloadNum;

    @NonNull
    public final ShapeLinearLayout downloadingLayout;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView lottie;

    @NonNull
    public final LottieAnimationView lottieDownload;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ShapeLinearLayout searchLayout;

    @NonNull
    public final StateLayout state;

    @NonNull
    public final ShapeConstraintLayout tipLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so bind is the only way to get an instance. The constructor only stores the
     * references that bind already checked.
     */
    private FragmentDiscoveryBinding(@NonNull ConstraintLayout rootView,
            @NonNull CollapsingToolbarLayout collBar, @NonNull ImageView downloadIdle,
            @NonNull TextView downloadNum, @NonNull ShapeLinearLayout downloadingLayout,
            @NonNull ImageView iv, @NonNull ImageView ivClose, @NonNull TextView lottie,
            @NonNull LottieAnimationView lottieDownload, @NonNull RecyclerView recyclerView,
            @NonNull ShapeLinearLayout searchLayout, @NonNull StateLayout state,
            @NonNull ShapeConstraintLayout tipLayout, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.collBar = collBar;
        this.downloadIdle = downloadIdle;
        this.downloadNum = downloadNum;
        this.downloadingLayout = downloadingLayout;
        this.iv = iv;
        this.ivClose = ivClose;
        this.lottie = lottie;
        this.lottieDownload = lottieDownload;
        this.recyclerView = recyclerView;
        this.searchLayout = searchLayout;
        this.state = state;
        this.tipLayout = tipLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and stays detached until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so that inflate returns the layout's own root
        // rather than the parent. Attaching then happens through addView. A true attachToParent
        // requires a non-null parent, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_discovery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDiscoveryBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so when a break leaves this block it holds the first
        // ID that was not found. For example, if coll_bar through lottie_download are present but
        // recycler_view is missing, the block breaks with id equal to R.id.recycler_view.
        // searchLayout, state, tipLayout and toolbar are then never searched, and only
        // recycler_view is reported.
        missingId: {
            id = R.id.coll_bar;
            // findChildViewById returns null when no descendant of rootView carries the ID. The
            // cast throws ClassCastException if a view with that ID has a different type.
            CollapsingToolbarLayout collBar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, R.id.coll_bar);
            if (collBar == null) {
                break missingId;
            }

            id = R.id.download_idle;
            ImageView downloadIdle = (ImageView) ViewBindings.findChildViewById(rootView, R.id.download_idle);
            if (downloadIdle == null) {
                break missingId;
            }

            id = R.id.download_num;
            TextView downloadNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.download_num);
            if (downloadNum == null) {
                break missingId;
            }

            id = R.id.downloadingLayout;
            ShapeLinearLayout downloadingLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, R.id.downloadingLayout);
            if (downloadingLayout == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.lottie;
            TextView lottie = (TextView) ViewBindings.findChildViewById(rootView, R.id.lottie);
            if (lottie == null) {
                break missingId;
            }

            id = R.id.lottie_download;
            LottieAnimationView lottieDownload = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lottie_download);
            if (lottieDownload == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.searchLayout;
            ShapeLinearLayout searchLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, R.id.searchLayout);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.state;
            StateLayout state = (StateLayout) ViewBindings.findChildViewById(rootView, R.id.state);
            if (state == null) {
                break missingId;
            }

            id = R.id.tipLayout;
            ShapeConstraintLayout tipLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.tipLayout);
            if (tipLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // This is reached only after all thirteen lookups succeed. Casting the root fails with
            // ClassCastException if fragment_discovery's root is not a ConstraintLayout.
            return new FragmentDiscoveryBinding((ConstraintLayout) rootView, collBar, downloadIdle,
                    downloadNum, downloadingLayout, iv, ivClose, lottie, lottieDownload,
                    recyclerView, searchLayout, state, tipLayout, toolbar);
        }
        // getResourceName turns the numeric ID into its resource name, so the exception message
        // shows a readable name instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
