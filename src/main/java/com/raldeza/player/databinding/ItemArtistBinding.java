/*
 * Binds the item_artist layout, a ConstraintLayout root with an ImageFilterView and a TextView, to
 * typed fields. The root is also kept as itemArtistLayout, so that field and getRoot() return the
 * same view. inflate inflates the layout and delegates to bind. bind looks up the two children and
 * throws a NullPointerException naming the first missing id.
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

public final class ItemArtistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as rootView; it is assigned from the root and never searched for.
   */
  @NonNull
  public final ConstraintLayout itemArtistLayout;

  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final TextView tvArtist;

  private ItemArtistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemArtistLayout, @NonNull ImageFilterView ivImage,
      @NonNull TextView tvArtist) {
    this.rootView = rootView;
    this.itemArtistLayout = itemArtistLayout;
    this.ivImage = ivImage;
    this.tvArtist = tvArtist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done afterwards by hand so that bind receives the item root instead of parent.
    View root = inflater.inflate(R.layout.item_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtistBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The root is cast first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any lookup.
      ConstraintLayout itemArtistLayout = (ConstraintLayout) rootView;
      // iv_image is checked before tv_artist; if both are missing the error names iv_image.
      id = R.id.iv_image;
      ImageFilterView ivImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      return new ItemArtistBinding((ConstraintLayout) rootView, itemArtistLayout, ivImage,
          tvArtist);
    }
    // id holds the lookup that failed, and getResourceName gives its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
