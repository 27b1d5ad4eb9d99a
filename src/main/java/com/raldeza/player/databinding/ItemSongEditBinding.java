/*
 * Binds the views of the item_song_edit layout to typed final fields so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind searches the tree for each required child by id, casts it to the expected widget type
 * and passes them all to the private constructor. If a required child is absent, bind throws a
 * NullPointerException naming the first missing id instead of returning a partial binding. The
 * root also serves as itemSongEditLayout, so that field and getRoot return the same view object.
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
import com.raldeza.player.ui.view.DownloadView;

public final class ItemSongEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DownloadView downloadView;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout itemSongEditLayout;

  @NonNull
  public final ImageFilterView ivImage;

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
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument it
   * passes is non-null.
   */
  private ItemSongEditBinding(@NonNull ConstraintLayout rootView, @NonNull DownloadView downloadView,
      @NonNull ConstraintLayout itemSongEditLayout, @NonNull ImageFilterView ivImage,
      @NonNull ImageView ivMore, @NonNull ImageView ivSelect,
      @NonNull CircularProgressBar progressbar, @NonNull ImageView redDot,
      @NonNull ShapeView shelter, @NonNull TextView tvArtist, @NonNull TextView tvNumber,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.downloadView = downloadView;
    this.itemSongEditLayout = itemSongEditLayout;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.ivSelect = ivSelect;
    this.progressbar = progressbar;
    this.redDot = redDot;
    this.shelter = shelter;
    this.tvArtist = tvArtist;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in a fixed order and stop at the first miss. If several views are absent, only the
   * earliest in this order is named, so reordering the lookups changes the error message.
   */
  @NonNull
  public static ItemSongEditBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. Code after the
    // block therefore runs only with id set to the view that was not found.
    missingId: {
      id = R.id.downloadView;
      // The cast fails with ClassCastException if the inflated layout puts a different widget type
      // under this id. The same id is bound as a ShapeView in ItemSongRecyHomeBinding.
      DownloadView downloadView = (DownloadView) ViewBindings.findChildViewById(rootView, id);
      if (downloadView == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, after downloadView has already been found.
      ConstraintLayout itemSongEditLayout = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      ImageFilterView ivImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      id = R.id.tv_number;
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding's root and once as itemSongEditLayout.
      return new ItemSongEditBinding((ConstraintLayout) rootView, downloadView,
          itemSongEditLayout, ivImage, ivMore, ivSelect, progressbar, redDot, shelter, tvArtist,
          tvNumber, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // missing iv_more yields a message ending in id/iv_more, which points at the layout entry to
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemSongEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSongEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root rather than the parent, which bind
    // needs. The parent, when given, is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.item_song_edit, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so passing attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }
}
