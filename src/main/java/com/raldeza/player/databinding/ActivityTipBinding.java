/*
 * Wraps the activity_tip layout in an object whose fields point straight at its four child views,
 * so callers avoid repeated lookups. Both inflate overloads end in bind, and bind can also take a
 * root that was inflated elsewhere. bind looks up each child by ID and reaches the private
 * constructor only after every lookup succeeds, so every public field of a returned object is
 * non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.raldeza.player.R;

public final class ActivityTipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    private ActivityTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
            @NonNull LottieAnimationView lottie, @NonNull TextView tv1, @NonNull TextView tv2) {
        this.rootView = rootView;
        this.iv = iv;
        this.lottie = lottie;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. Attaching is
        // always deferred with false and done by addView below. If attachToParent is true while
        // parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTipBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labelled block and skips the constructor. id always
        // holds the ID being searched at that moment, so after a break it names the first missing
        // view. For example, if iv and lottie are found but tv1 is absent, id stays R.id.tv1, tv2
        // is never searched, and the message names tv1.
        missingId: {
            id = R.id.iv;
            ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv);
            if (iv == null) {
                break missingId;
            }

            id = R.id.lottie;
            LottieAnimationView lottie = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lottie);
            if (lottie == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv1);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv2);
            if (tv2 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even when
            // all four children were found.
            return new ActivityTipBinding((ConstraintLayout) rootView, iv, lottie, tv1, tv2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
