/*
 * Binds the pop_resume_download layout: a ShapeConstraintLayout root with a message text view and
 * cancel and continue text views. bind looks the three up by id in that order and either builds
 * the binding or throws. The inflate overloads inflate the layout and pass its root to bind.
 */
package com.raldeza.player.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.raldeza.player.R;

public final class PopResumeDownloadBinding implements ViewBinding {

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    private final ShapeConstraintLayout rootView;

    private PopResumeDownloadBinding(@NonNull ShapeConstraintLayout rootView, @NonNull TextView tv, @NonNull TextView tvCancel, @NonNull TextView tvContinue) {
        this.rootView = rootView;
        this.tv = tv;
        this.tvCancel = tvCancel;
        this.tvContinue = tvContinue;
    }

    @NonNull
    public static PopResumeDownloadBinding bind(@NonNull View rootView) {
        // id tracks the current lookup; if tv is present but tv_cancel is absent, the exception
        // names tv_cancel and tv_continue is never looked up.
        int id = R.id.tv;
        TextView tv = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv);
        if (tv != null) {
            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
            if (tvCancel != null) {
                id = R.id.tv_continue;
                TextView tvContinue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_continue);
                if (tvContinue != null) {
                    // Reached only with all three views non-null; the root itself must be a
                    // ShapeConstraintLayout for this cast to succeed.
                    return new PopResumeDownloadBinding((ShapeConstraintLayout) rootView, tv, tvCancel, tvContinue);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static PopResumeDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopResumeDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated view is kept unattached so that it, rather than parent, is returned;
        // attaching it below needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_resume_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return this.rootView;
    }
}
