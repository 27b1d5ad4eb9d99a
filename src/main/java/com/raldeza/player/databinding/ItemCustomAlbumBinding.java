/*
 * Binds the item_custom_album layout to a holder. The layout has a ConstraintLayout root with an
 * ImageFilterView, an ImageView, a ShapeTextView from the com.hjq.shape library and two text
 * views. inflate creates the views and hands the root to bind, which stores the root as both
 * rootView and itemCustomAlbum, then finds the five children in a fixed order. bind either returns
 * a holder whose fields are all non-null or throws on the first child it cannot find.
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
import com.hjq.shape.view.ShapeTextView;
import com.raldeza.player.R;

public final class ItemCustomAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root rather than by id.
   */
  @NonNull
  public final ConstraintLayout itemCustomAlbum;

  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ShapeTextView redDot;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private ItemCustomAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCustomAlbum, @NonNull ImageFilterView ivImage,
      @NonNull ImageView ivMore, @NonNull ShapeTextView redDot, @NonNull TextView tvNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemCustomAlbum = itemCustomAlbum;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.redDot = redDot;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. When attachToParent is true, the root is added to parent
    // below, so parent must be non-null then.
    View root = inflater.inflate(R.layout.item_custom_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomAlbumBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // Lookup order is ivImage, ivMore, redDot, tvNum, tvTitle. For example, with the first two
    // found and redDot missing, id is R.id.redDot at the break, the message names it, and tvNum
    // and tvTitle are not searched.
    missingId: {
      // The cast runs before every lookup, so a root of another type throws ClassCastException
      // before any missing child could be reported.
      ConstraintLayout itemCustomAlbum = (ConstraintLayout) rootView;

      id = R.id.ivImage;
      ImageFilterView ivImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.redDot;
      ShapeTextView redDot = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCustomAlbumBinding((ConstraintLayout) rootView, itemCustomAlbum, ivImage, ivMore,
          redDot, tvNum, tvTitle);
    }
    // Only reached via a break; getResourceName gives the readable name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
