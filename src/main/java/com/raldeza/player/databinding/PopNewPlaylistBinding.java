/*
 * Binds the pop_new_playlist layout: a ShapeEditText for input, a close icon, a cancel
 * ShapeTextView and a create TextView under a ShapeConstraintLayout root. inflate builds the view
 * tree and passes it to bind, which looks up the four children in that order. bind then either
 * builds the binding or throws, naming the first child it could not find.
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

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.raldeza.player.R;

public final class PopNewPlaylistBinding implements ViewBinding {

    @NonNull
    public final ShapeEditText editText;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ShapeTextView tvCancel;

    @NonNull
    public final TextView tvCreate;

    @NonNull
    private final ShapeConstraintLayout rootView;

    /**
     * Private; bind is the only caller and passes only non-null views.
     */
    private PopNewPlaylistBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ShapeEditText editText, @NonNull ImageView ivClose, @NonNull ShapeTextView tvCancel, @NonNull TextView tvCreate) {
        this.rootView = rootView;
        this.editText = editText;
        this.ivClose = ivClose;
        this.tvCancel = tvCancel;
        this.tvCreate = tvCreate;
    }

    @NonNull
    public static PopNewPlaylistBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so if editText and iv_close are found but tv_cancel is
        // not, the exception names tv_cancel and tv_create is never searched.
        int id = R.id.editText;
        ShapeEditText editText = (ShapeEditText) ViewBindings.findChildViewById(rootView, R.id.editText);
        if (editText != null) {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
            if (ivClose != null) {
                id = R.id.tv_cancel;
                ShapeTextView tvCancel = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
                if (tvCancel != null) {
                    id = R.id.tv_create;
                    TextView tvCreate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_create);
                    if (tvCreate != null) {
                        // The root is cast directly; a root of another class throws
                        // ClassCastException instead of the missing-view error.
                        return new PopNewPlaylistBinding((ShapeConstraintLayout) rootView, editText, ivClose, tvCancel, tvCreate);
                    }
                }
            }
        }
        String prefix = "Missing required view with ID: ";
        throw new NullPointerException(prefix.concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static PopNewPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopNewPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that the inflated root, not parent, is returned and
        // handed to bind. When given, parent only supplies layout params, and attaching with a
        // null parent throws in addView.
        View root = inflater.inflate(R.layout.pop_new_playlist, parent, false);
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
