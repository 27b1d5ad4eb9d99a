/*
 * Binds the pop_save_playlist layout: a blank view, an inner ShapeConstraintLayout, a close icon
 * and a RecyclerView inside a ShapeConstraintLayout root. bind resolves those four children by id
 * in order and returns a binding only when all exist; otherwise it throws with the resource name
 * of the first missing id. Both inflate overloads inflate the layout and go through bind.
 */
package com.raldeza.player.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.raldeza.player.R;

public final class PopSavePlaylistBinding implements ViewBinding {

    @NonNull
    public final View blank;

    /**
     * A descendant ShapeConstraintLayout, separate from rootView; getRoot returns rootView, not
     * this one.
     */
    @NonNull
    public final ShapeConstraintLayout bottomLayout;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    private final ShapeConstraintLayout rootView;

    private PopSavePlaylistBinding(@NonNull ShapeConstraintLayout rootView, @NonNull View blank, @NonNull ShapeConstraintLayout bottomLayout, @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.blank = blank;
        this.bottomLayout = bottomLayout;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static PopSavePlaylistBinding bind(@NonNull View rootView) {
        // With blank and bottomLayout found but iv_close missing, id holds R.id.iv_close, the
        // message names iv_close, and recyclerView is never searched.
        int id = R.id.blank;
        View blank = ViewBindings.findChildViewById(rootView, R.id.blank);
        if (blank != null) {
            id = R.id.bottomLayout;
            ShapeConstraintLayout bottomLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.bottomLayout);
            if (bottomLayout != null) {
                id = R.id.iv_close;
                ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
                if (ivClose != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                    if (recyclerView != null) {
                        // The root is cast rather than searched; bind is the only caller of the
                        // private constructor.
                        return new PopSavePlaylistBinding((ShapeConstraintLayout) rootView, blank, bottomLayout, ivClose, recyclerView);
                    }
                }
            }
        }
        String prefix = "Missing required view with ID: ";
        throw new NullPointerException(prefix.concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static PopSavePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopSavePlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the inflated root is returned; attachToParent true
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.pop_save_playlist, parent, false);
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
