/*
 * Binds the layout_empty_import layout, an image and a text inside a ConstraintLayout root.
 * inflate builds the tree and calls bind. bind finds the image and then the text by id, casting
 * each, and returns the binding only when both exist. If either is missing, bind throws a
 * NullPointerException naming the first absent id.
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

import androidx.viewbinding.ViewBindings;
import com.raldeza.player.R;

public final class LayoutEmptyImportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  private LayoutEmptyImportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyImportBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, so a missing view can be reported by name.
    int id;
    // The image is checked before the text. When both are absent, only iv is named in the error.
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root cast happens after both lookups, so a root of the wrong type throws
      // ClassCastException only once both children are found.
      return new LayoutEmptyImportBinding((ConstraintLayout) rootView, iv, tv);
    }
    // The id is converted to its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutEmptyImportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_empty_import, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
