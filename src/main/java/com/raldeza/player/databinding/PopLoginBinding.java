/*
 * Holds typed references to the views of the pop_login layout: a divider view, a Lottie loading
 * animation and a WebView, under a ConstraintLayout root. Callers either use an inflate overload,
 * which inflates the layout and then calls bind, or pass an already inflated root straight to
 * bind. On both paths bind looks up every child by id and throws before any binding exists if one
 * is missing.
 */
package com.raldeza.player.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.raldeza.player.R;

public final class PopLoginBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View line;

    @NonNull
    public final LottieAnimationView loading;

    @NonNull
    public final WebView webView;

    private PopLoginBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull LottieAnimationView lottieAnimationView, @NonNull WebView webView) {
        this.rootView = constraintLayout;
        this.line = view;
        this.loading = lottieAnimationView;
        this.webView = webView;
    }

    @NonNull
    public static PopLoginBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so when a lookup returns null the exception names
        // that view; for example, if line is found but loading is absent, i is left at
        // R.id.loading and the message names loading.
        int i = R.id.line;
        View line = ViewBindings.findChildViewById(view, R.id.line);
        if (line != null) {
            i = R.id.loading;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.loading);
            if (lottieAnimationView != null) {
                i = R.id.webView;
                WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webView);
                if (webView != null) {
                    // The root is cast rather than searched, so a root that is not a
                    // ConstraintLayout throws ClassCastException here.
                    return new PopLoginBinding((ConstraintLayout) view, line, lottieAnimationView, webView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PopLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PopLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The layout is inflated unattached so that the inflated view, not viewGroup, is returned
        // and passed to bind; when z is true, viewGroup must be non-null or addView throws.
        View root = layoutInflater.inflate(R.layout.pop_login, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
