/*
 * Gives typed access to the views of the item_song_offline layout. inflate creates the tree and
 * passes its root to bind. bind treats the root itself as the outer layout, then finds each
 * required child by id and casts it. It either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find. Unlike the edit-item binding, there
 * is no download view here, and an extra mark image is bound instead.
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
import com.hjq.shape.view.ShapeView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.raldeza.player.R;

public final class ItemSongOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout itemSongOfflineLayout;

  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final CircularProgressBar progressbar;

  @NonNull
  public final ImageView redDot;

  @NonNull
  public final ShapeView shelter;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only reachable through bind, so every field is guaranteed non-null once constructed.
   */
  private ItemSongOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemSongOfflineLayout, @NonNull ImageFilterView ivImage,
      @NonNull ImageView ivMark, @NonNull ImageView ivMore, @NonNull ImageView ivSelect,
      @NonNull CircularProgressBar progressbar, @NonNull ImageView redDot,
      @NonNull ShapeView shelter, @NonNull TextView tvArtist, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemSongOfflineLayout = itemSongOfflineLayout;
    this.ivImage = ivImage;
    this.ivMark = ivMark;
    this.ivMore = ivMore;
    this.ivSelect = ivSelect;
    this.progressbar = progressbar;
    this.redDot = redDot;
    this.shelter = shelter;
    this.tvArtist = tvArtist;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSongOfflineBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block early. The statements after it then build the error from
    // whichever id was assigned last.
    missingId: {
      // The root is cast before any child lookup, so a root of the wrong layout type fails with
      // ClassCastException before any id is checked.
      ConstraintLayout itemSongOfflineLayout = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      // findChildViewById searches the root's descendants, so the view may sit at any depth inside
      // the root, not only as a direct child.
      ImageFilterView ivImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // iv_mark is checked between iv_image and iv_more. A layout missing both iv_mark and iv_more
      // reports only iv_mark.
      id = R.id.iv_mark;
      ImageView ivMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.progressbar;
      CircularProgressBar progressbar = (CircularProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.redDot;
      ImageView redDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.shelter;
      ShapeView shelter = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (shelter == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root fills both the rootView and itemSongOfflineLayout slots.
      return new ItemSongOfflineBinding((ConstraintLayout) rootView, itemSongOfflineLayout, ivImage,
          ivMark, ivMore, ivSelect, progressbar, redDot, shelter, tvArtist, tvTitle);
    }
    // The numeric id becomes a readable package:type/entry name, so the message identifies the
    // layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemSongOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating without a container: no layout params from a parent and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSongOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout root itself. Attachment, if requested,
    // happens on the next line.
    View root = inflater.inflate(R.layout.item_song_offline, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
