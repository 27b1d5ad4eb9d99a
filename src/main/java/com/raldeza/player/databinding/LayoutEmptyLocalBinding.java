/*
 * Binds the layout_empty_local layout: an image, a message text and a second text, all inside a
 * ConstraintLayout root. inflate produces the tree and passes its root to bind. bind finds the
 * three children by id in a fixed order, casts each, and returns the binding. If a child is
 * missing, bind throws a NullPointerException naming the first one it could not find.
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

public final class LayoutEmptyLocalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  /**
   * A separate TextView from tv, found under its own id tv_find, so it can be styled or given a
   * listener independently.
   */
  @NonNull
  public final TextView tvFind;

  private LayoutEmptyLocalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tv, @NonNull TextView tvFind) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
    this.tvFind = tvFind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyLocalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, so a missing view can be reported by name.
    int id;
    // Order is iv, tv, tv_find. The first lookup returning null breaks out, leaving id on that
    // view for the error.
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

      id = R.id.tv_find;
      TextView tvFind = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFind == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A wrong root type then surfaces as
      // ClassCastException.
      return new LayoutEmptyLocalBinding((ConstraintLayout) rootView, iv, tv, tvFind);
    }
    // getResourceName maps the integer id to a package:type/entry name, e.g. one ending in
    // id/tv_find when that text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutEmptyLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is used: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, which is what bind takes.
    View root = inflater.inflate(R.layout.layout_empty_local, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
