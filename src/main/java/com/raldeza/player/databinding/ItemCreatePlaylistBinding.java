/*
 * Binds the item_create_playlist layout, a ConstraintLayout root with two image views, to a
 * holder. inflate builds the tree and hands the root to bind. bind casts the root first, stores it
 * as both rootView and itemAddListLayout, then looks up iv and ivArrow below it. A child that
 * cannot be found ends binding with an exception naming that child.
 */
package com.raldeza.player.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.raldeza.player.R;

public final class ItemCreatePlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind sets it to the root, so it is the same view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemAddListLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivArrow;

  private ItemCreatePlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemAddListLayout, @NonNull ImageView iv,
      @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.itemAddListLayout = itemAddListLayout;
    this.iv = iv;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreatePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below; the inflater only uses parent, when given, for the
    // root's layout params.
    View root = inflater.inflate(R.layout.item_create_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreatePlaylistBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException before iv or ivArrow is searched.
      ConstraintLayout itemAddListLayout = (ConstraintLayout) rootView;

      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Reached only after iv was found. If ivArrow is missing, id is R.id.ivArrow when the block
      // is left.
      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      return new ItemCreatePlaylistBinding((ConstraintLayout) rootView, itemAddListLayout, iv,
          ivArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
