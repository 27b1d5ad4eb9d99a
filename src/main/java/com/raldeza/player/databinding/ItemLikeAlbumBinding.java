/*
 * Binds the views of the item_like_album layout: a cover image, a like icon, a count and a title
 * inside a ConstraintLayout root. inflate builds the layout and forwards it to bind. bind casts
 * the root, then resolves each child and throws a NullPointerException naming the first absent
 * one. The root is reachable through getRoot and as itemLikeAlbum.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.raldeza.player.R;

public final class ItemLikeAlbumBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Same object as rootView, because bind passes the cast root for both arguments.
     */
    @NonNull
    public final ConstraintLayout itemLikeAlbum;
    @NonNull
    public final ImageFilterView ivImage;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvTitle;

    private ItemLikeAlbumBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ConstraintLayout itemLikeAlbum,
                                 @NonNull ImageFilterView ivImage, @NonNull ImageView ivLike,
                                 @NonNull TextView tvNum, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.itemLikeAlbum = itemLikeAlbum;
        this.ivImage = ivImage;
        this.ivLike = ivLike;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLikeAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLikeAlbumBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so its own root is returned. A true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_like_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves iv_image, iv_like, tv_num and tv_title in that order. Each one must be non-null
     * before the next is searched.
     */
    @NonNull
    public static ItemLikeAlbumBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The cast comes before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException even when children are missing.
            ConstraintLayout itemLikeAlbum = (ConstraintLayout) rootView;
            // id is set ahead of each lookup, so on a break it names the view just searched. For
            // example, a missing tv_num leaves id at R.id.tv_num.
            id = R.id.iv_image;
            ImageFilterView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.iv_like;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, R.id.iv_like);
            if (ivLike == null) {
                break missingId;
            }
            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, R.id.tv_num);
            if (tvNum == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemLikeAlbumBinding((ConstraintLayout) rootView, itemLikeAlbum, ivImage,
                    ivLike, tvNum, tvTitle);
        }
        // getResourceName turns the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
