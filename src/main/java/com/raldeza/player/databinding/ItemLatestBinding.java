/*
 * Exposes the views of the item_latest layout: an inner ShapeView, an ImageFilterView and two text
 * views for time and title. inflate builds the layout and passes the root to bind. bind finds each
 * child by id and either returns a fully populated instance or throws a NullPointerException
 * naming the first child it could not find.
 */
package com.raldeza.player.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.view.ShapeView;
import com.raldeza.player.R;

public final class ItemLatestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ShapeView innerView;
    @NonNull
    public final ImageFilterView ivCd;
    @NonNull
    public final TextView latestTime;
    @NonNull
    public final TextView latestTitle;

    private ItemLatestBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView innerView,
                              @NonNull ImageFilterView ivCd, @NonNull TextView latestTime,
                              @NonNull TextView latestTitle) {
        this.rootView = rootView;
        this.innerView = innerView;
        this.ivCd = ivCd;
        this.latestTime = latestTime;
        this.latestTitle = latestTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLatestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLatestBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the layout root is returned. It is added to parent
        // afterwards only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_latest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks inner_view, iv_cd, latest_time and latest_title in that order. For example, if iv_cd
     * is absent, id becomes R.id.iv_cd and the latest_* lookups are skipped.
     */
    @NonNull
    public static ItemLatestBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            ShapeView innerView = ViewBindings.findChildViewById(rootView, R.id.inner_view);
            if (innerView == null) {
                id = R.id.inner_view;
                break missingId;
            }
            ImageFilterView ivCd = ViewBindings.findChildViewById(rootView, R.id.iv_cd);
            if (ivCd == null) {
                id = R.id.iv_cd;
                break missingId;
            }
            TextView latestTime = ViewBindings.findChildViewById(rootView, R.id.latest_time);
            if (latestTime == null) {
                id = R.id.latest_time;
                break missingId;
            }
            TextView latestTitle = ViewBindings.findChildViewById(rootView, R.id.latest_title);
            if (latestTitle == null) {
                id = R.id.latest_title;
                break missingId;
            }
            // The root is cast to ConstraintLayout only here, after all four lookups succeed. A
            // missing child is therefore always reported before a wrong root type.
            return new ItemLatestBinding((ConstraintLayout) rootView, innerView, ivCd, latestTime,
                    latestTitle);
        }
        // Runs only after a break, with id naming the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
