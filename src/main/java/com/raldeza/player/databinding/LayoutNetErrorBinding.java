/*
 * Binds layout_net_error, giving typed access to an ImageView, a TextView and a ShapeTextView
 * inside a NestedScrollView root. inflate creates the view and hands it to bind, which looks up
 * iv, tv1 and tv_try in that order. Only when all three are found does it build the binding;
 * otherwise it throws with the first missing id's resource name.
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
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.view.ShapeTextView;
import com.raldeza.player.R;

public final class LayoutNetErrorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ShapeTextView tvTry;

  private LayoutNetErrorBinding(@NonNull NestedScrollView rootView, @NonNull ImageView iv,
      @NonNull TextView tv1, @NonNull ShapeTextView tvTry) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv1 = tv1;
    this.tvTry = tvTry;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only determines layout params here; the inflated root is what comes back.
    // Attaching happens below, and only for a non-null parent.
    View root = inflater.inflate(R.layout.layout_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetErrorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Breaking out skips construction and reaches the throw with id unchanged since the failed
    // lookup.
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_try;
      // Throws ClassCastException if the view found under tv_try is not a ShapeTextView.
      ShapeTextView tvTry = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTry == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a NestedScrollView.
      return new LayoutNetErrorBinding((NestedScrollView) rootView, iv, tv1, tvTry);
    }
    // Example: if iv and tv1 exist but tv_try does not, id is R.id.tv_try and the message ends in
    // the form package:id/tv_try.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
