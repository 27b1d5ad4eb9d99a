/*
 * Wraps the activity_artist_chart layout in an object whose six final fields point at its required
 * children. Either inflate overload inflates the layout without attaching it during inflation,
 * adds it to the parent afterwards when asked, and delegates to bind. bind finds each child by id,
 * casts it and hands all of them to the private constructor. The first missing id aborts binding
 * with a NullPointerException that names it.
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
import com.raldeza.player.R;

public final class ActivityArtistChartBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StateLayout state;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Does no checking of its own; every argument was found and null-checked by bind before this
     * call.
     */
    private ActivityArtistChartBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBack, @NonNull ImageView ivSearch, @NonNull RecyclerView recyclerView,
            @NonNull StateLayout state, @NonNull TextView title, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.recyclerView = recyclerView;
        this.state = state;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityArtistChartBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, which leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArtistChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the returned view the layout root, which bind needs; parent
        // only lends LayoutParams here and must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_artist_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityArtistChartBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by its id.
        int id;
        // Any failed lookup breaks here with id naming that view; since the block's last statement
        // returns, the lines after it run only on failure.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_search);
            if (ivSearch == null) {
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

            // The result is cast to TextView, so a view with this id but a different class throws
            // ClassCastException before the null check.
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityArtistChartBinding((ConstraintLayout) rootView, ivBack, ivSearch,
                    recyclerView, state, title, toolbar);
        }
        // Only the first missing id is named: if both title and toolbar are absent, the message
        // reports title because toolbar is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
