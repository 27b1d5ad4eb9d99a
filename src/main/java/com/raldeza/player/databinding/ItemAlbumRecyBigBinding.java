/*
 * Gives typed access to the views of the item_album_recy_big layout. Its root is a
 * ShapeConstraintLayout that is also exposed as itemAlbumRecyBigLayout. Both inflate overloads
 * inflate that layout and call bind, which fetches nine children by id in a fixed order: four
 * ImageViews, an ImageFilterView, a plain View named line, a RecyclerView and two TextViews. The
 * first id not found ends bind with a NullPointerException carrying the resource name. Otherwise
 * all views go to the private constructor, and the fields never change after that.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.raldeza.player.R;

public final class ItemAlbumRecyBigBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Refers to the same view as rootView. It is never looked up, so it cannot be missing.
   */
  @NonNull
  public final ShapeConstraintLayout itemAlbumRecyBigLayout;

  @NonNull
  public final ImageView ivAddAll;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDownloadAll;

  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final ImageView ivPlayAll;

  /**
   * Typed as plain View, so callers get only View methods unless they cast it themselves.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyBigAlbum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private ItemAlbumRecyBigBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout itemAlbumRecyBigLayout, @NonNull ImageView ivAddAll,
      @NonNull ImageView ivBg, @NonNull ImageView ivDownloadAll, @NonNull ImageFilterView ivImage,
      @NonNull ImageView ivPlayAll, @NonNull View line, @NonNull RecyclerView recyBigAlbum,
      @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemAlbumRecyBigLayout = itemAlbumRecyBigLayout;
    this.ivAddAll = ivAddAll;
    this.ivBg = ivBg;
    this.ivDownloadAll = ivDownloadAll;
    this.ivImage = ivImage;
    this.ivPlayAll = ivPlayAll;
    this.line = line;
    this.recyBigAlbum = recyBigAlbum;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumRecyBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached until the caller adds getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumRecyBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach step is separate because inflating with attachToRoot true would return parent,
    // and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.item_album_recy_big, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumRecyBigBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // A root that is not a ShapeConstraintLayout throws ClassCastException here, before any
      // child is looked up.
      ShapeConstraintLayout itemAlbumRecyBigLayout = (ShapeConstraintLayout) rootView;
      // Nine lookups follow in field order. With iv_bg and tv_num both absent, id is R.id.iv_bg
      // when the break happens, so iv_bg is the one reported.
      id = R.id.iv_addAll;
      ImageView ivAddAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddAll == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_downloadAll;
      ImageView ivDownloadAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadAll == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageFilterView ivImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_playAll;
      ImageView ivPlayAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayAll == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast is needed because the field type is View, so any kind of view with this id is
      // accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recy_bigAlbum;
      RecyclerView recyBigAlbum = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyBigAlbum == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAlbumRecyBigBinding((ShapeConstraintLayout) rootView, itemAlbumRecyBigLayout, ivAddAll, ivBg, ivDownloadAll, ivImage, ivPlayAll, line, recyBigAlbum, tvNum, tvTitle);
    }
    // Only a break reaches this line; the name of the failed id becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
