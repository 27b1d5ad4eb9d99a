/*
 * Binds the pop_playlist layout: a divider line, three TextViews for next, lyrics and related, and
 * a ViewPager under a ConstraintLayout root. bind resolves the five children in field order, line
 * first and viewpager last, and throws naming the first missing one. Both inflate overloads
 * inflate the layout and delegate to bind.
 */
package com.raldeza.player.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;
import com.raldeza.player.R;

public final class PopPlaylistBinding implements ViewBinding {

    @NonNull
    public final View line;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvLyrics;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvRelated;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Private; only bind constructs it, after every lookup has returned non-null, and the final
     * fields keep these views for the life of the binding.
     */
    private PopPlaylistBinding(@NonNull ConstraintLayout rootView, @NonNull View line, @NonNull TextView tvLyrics, @NonNull TextView tvNext, @NonNull TextView tvRelated, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.line = line;
        this.tvLyrics = tvLyrics;
        this.tvNext = tvNext;
        this.tvRelated = tvRelated;
        this.viewpager = viewpager;
    }

    @NonNull
    public static PopPlaylistBinding bind(@NonNull View rootView) {
        // For example, if line, tv_lyrics and tv_next are found but tv_related is not, id was last
        // set to R.id.tv_related, so the message names tv_related and viewpager is never searched.
        int id = R.id.line;
        View line = ViewBindings.findChildViewById(rootView, R.id.line);
        if (line != null) {
            id = R.id.tv_lyrics;
            TextView tvLyrics = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_lyrics);
            if (tvLyrics != null) {
                id = R.id.tv_next;
                TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_next);
                if (tvNext != null) {
                    id = R.id.tv_related;
                    TextView tvRelated = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_related);
                    if (tvRelated != null) {
                        id = R.id.viewpager;
                        ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.viewpager);
                        if (viewpager != null) {
                            // The root is cast to ConstraintLayout rather than looked up; getRoot
                            // later returns this same object.
                            return new PopPlaylistBinding((ConstraintLayout) rootView, line, tvLyrics, tvNext, tvRelated, viewpager);
                        }
                    }
                }
            }
        }
        String prefix = "Missing required view with ID: ";
        throw new NullPointerException(prefix.concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static PopPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the inflated root is what reaches bind. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.pop_playlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
