/*
 * Binds the pop_rename_playlist layout, which has the same four children as the new-playlist
 * binding: an edit field, a close icon, a cancel button and a create text view, under a
 * ShapeConstraintLayout root. bind looks them up in that order and throws on the first absent one.
 * The inflate overloads funnel into bind, so a constructed binding always holds all four views.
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

public final class PopRenamePlaylistBinding implements ViewBinding {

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
     * Private, so the only instances are those bind returns, each built from non-null views.
     */
    private PopRenamePlaylistBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ShapeEditText editText, @NonNull ImageView ivClose, @NonNull ShapeTextView tvCancel, @NonNull TextView tvCreate) {
        this.rootView = rootView;
        this.editText = editText;
        this.ivClose = ivClose;
        this.tvCancel = tvCancel;
        this.tvCreate = tvCreate;
    }

    @NonNull
    public static PopRenamePlaylistBinding bind(@NonNull View rootView) {
        // id always names the view currently being looked up; if only tv_create is missing, the
        // three earlier lookups succeed and the message names tv_create.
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
                        // The root is cast, not searched, so a root other than a
                        // ShapeConstraintLayout fails with ClassCastException.
                        return new PopRenamePlaylistBinding((ShapeConstraintLayout) rootView, editText, ivClose, tvCancel, tvCreate);
                    }
                }
            }
        }
        String prefix = "Missing required view with ID: ";
        throw new NullPointerException(prefix.concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static PopRenamePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopRenamePlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params; the separate addView below keeps the returned
        // view the inflated root, and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.pop_rename_playlist, parent, false);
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
