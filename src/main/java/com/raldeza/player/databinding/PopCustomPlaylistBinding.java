/*
 * Binds pop_custom_playlist, exposing two LinearLayouts, an ImageFilterView, a plain View and two
 * TextViews under a ShapeConstraintLayout root. inflate creates the view and passes it to bind.
 * bind looks up delete_layout, iv_image, line, rename_layout, tv_artist and tv_title in that
 * order, and builds the binding only if all six are found. The first missing one is reported by
 * resource name.
 */
package com.raldeza.player.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.raldeza.player.R;

public final class PopCustomPlaylistBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final ImageFilterView ivImage;

  /**
   * Typed only as View, so any view class under the id line is accepted without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout renameLayout;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvTitle;

  private PopCustomPlaylistBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull LinearLayout deleteLayout, @NonNull ImageFilterView ivImage, @NonNull View line,
      @NonNull LinearLayout renameLayout, @NonNull TextView tvArtist, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.deleteLayout = deleteLayout;
    this.ivImage = ivImage;
    this.line = line;
    this.renameLayout = renameLayout;
    this.tvArtist = tvArtist;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCustomPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCustomPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, this returns the inflated root. The parent only lends layout params
    // and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.pop_custom_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCustomPlaylistBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // A break skips construction and lands at the throw, with id unchanged since the failed
    // lookup. Later lookups are skipped.
    missingId: {
      id = R.id.delete_layout;
      LinearLayout deleteLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageFilterView ivImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast here, so only absence of the id can fail this step.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rename_layout;
      LinearLayout renameLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (renameLayout == null) {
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

      // Throws ClassCastException if the root is not a ShapeConstraintLayout, even after every
      // child was found.
      return new PopCustomPlaylistBinding((ShapeConstraintLayout) rootView, deleteLayout, ivImage,
          line, renameLayout, tvArtist, tvTitle);
    }
    // Example: if the first three views are found but rename_layout is not, id is
    // R.id.rename_layout and the message ends in the form package:id/rename_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
