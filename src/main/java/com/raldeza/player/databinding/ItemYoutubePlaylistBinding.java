/*
 * Binds the item_youtube_playlist layout: a shaped ConstraintLayout root with an image and two
 * text views. inflate builds the tree and hands the root to bind. bind finds the image, casts the
 * root, then finds the remaining texts, returning the binding only when all are present. A missing
 * child ends bind with a NullPointerException carrying that child's resource name.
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

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.raldeza.player.R;

public final class ItemYoutubePlaylistBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageFilterView image;

  /**
   * Same object as rootView: bind casts the root into this field rather than looking up a child.
   */
  @NonNull
  public final ShapeConstraintLayout itemYoutubePlaylistLayout;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView title;

  private ItemYoutubePlaylistBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageFilterView image, @NonNull ShapeConstraintLayout itemYoutubePlaylistLayout,
      @NonNull TextView num, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.itemYoutubePlaylistLayout = itemYoutubePlaylistLayout;
    this.num = num;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYoutubePlaylistBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, so a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this block. The lines after it then report the
    // id assigned just before.
    missingId: {
      id = R.id.image;
      ImageFilterView image = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast after the image lookup. A missing image is reported before a wrongly
      // typed root would raise ClassCastException.
      ShapeConstraintLayout itemYoutubePlaylistLayout = (ShapeConstraintLayout) rootView;

      id = R.id.num;
      TextView num = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root fills both the rootView and itemYoutubePlaylistLayout slots.
      return new ItemYoutubePlaylistBinding((ShapeConstraintLayout) rootView, image,
          itemYoutubePlaylistLayout, num, title);
    }
    // getResourceName maps the numeric id to a package:type/entry name, e.g. one ending in id/num
    // when the count text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemYoutubePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no container, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYoutubePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root. The parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_youtube_playlist, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }
}
