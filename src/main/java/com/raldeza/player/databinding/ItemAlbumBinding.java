/*
 * Binds the item_album layout: an ImageFilterView and two TextViews, tvAlbum and tvArtist, under a
 * ConstraintLayout root. inflate produces the root and passes it to bind. bind looks up the three
 * children and builds the binding, or throws a NullPointerException naming the first id it did not
 * find. The root is also stored as itemAlbumLayout, so that field and getRoot() refer to one
 * object.
 */
package com.raldeza.player.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.raldeza.player.R;

public final class ItemAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. It is set from the root itself rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout itemAlbumLayout;

  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvArtist;

  private ItemAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemAlbumLayout, @NonNull ImageFilterView ivImage,
      @NonNull TextView tvAlbum, @NonNull TextView tvArtist) {
    this.rootView = rootView;
    this.itemAlbumLayout = itemAlbumLayout;
    this.ivImage = ivImage;
    this.tvAlbum = tvAlbum;
    this.tvArtist = tvArtist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only; attaching happens below so that bind gets
    // the item root.
    View root = inflater.inflate(R.layout.item_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Taken from the root before any lookup, so this field can never cause the missing-id error.
      // The cast throws ClassCastException at once if the root is another type.
      ConstraintLayout itemAlbumLayout = (ConstraintLayout) rootView;
      // The order is iv_image, tv_album, tv_artist, and the first of these that is absent is the
      // one reported.
      id = R.id.iv_image;
      ImageFilterView ivImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      return new ItemAlbumBinding((ConstraintLayout) rootView, itemAlbumLayout, ivImage, tvAlbum,
          tvArtist);
    }
    // id still holds the value that failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
