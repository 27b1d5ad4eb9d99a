/*
 * Binds the views of the item_mood_recy layout: a RecyclerView and a title TextView under a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind. bind looks up
 * recy_mood and then tv_title, and either returns both or throws a NullPointerException naming the
 * first one it could not find.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.raldeza.player.R;

public final class ItemMoodRecyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyMood;
    @NonNull
    public final TextView tvTitle;

    private ItemMoodRecyBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyMood,
                                @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.recyMood = recyMood;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMoodRecyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoodRecyBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned View is the layout's root. A true attachToParent
        // requires a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.item_mood_recy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If recy_mood is absent, tv_title is never searched and only recy_mood is reported.
     */
    @NonNull
    public static ItemMoodRecyBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            RecyclerView recyMood = ViewBindings.findChildViewById(rootView, R.id.recy_mood);
            if (recyMood == null) {
                id = R.id.recy_mood;
                break missingId;
            }
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                id = R.id.tv_title;
                break missingId;
            }
            // The root is cast only after both children are found, so missing views are reported
            // before a wrong root type.
            return new ItemMoodRecyBinding((ConstraintLayout) rootView, recyMood, tvTitle);
        }
        // getResourceName gives the readable name of the id recorded at the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
