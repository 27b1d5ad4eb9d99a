/*
 * Binds the item_album_recy layout to typed fields: a ConstraintLayout root with the ImageView
 * ivArrow, the RecyclerView recyAlbum and the TextView tvTitle. inflate creates the root and
 * passes it to bind. bind finds the three children in order and throws a NullPointerException
 * naming the first missing id; otherwise it returns a binding whose fields stay fixed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.raldeza.player.R;

public final class ItemAlbumRecyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView recyAlbum;

  @NonNull
  public final TextView tvTitle;

  private ItemAlbumRecyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull RecyclerView recyAlbum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.recyAlbum = recyAlbum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumRecyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumRecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is the item root that bind
    // expects.
    View root = inflater.inflate(R.layout.item_album_recy, parent, false);
    // parent must be non-null here, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumRecyBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // iv_arrow, recy_album and tv_title are tried in that order, and only the first missing one is
    // reported.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.recy_album;
      RecyclerView recyAlbum = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyAlbum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new ItemAlbumRecyBinding((ConstraintLayout) rootView, ivArrow, recyAlbum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
