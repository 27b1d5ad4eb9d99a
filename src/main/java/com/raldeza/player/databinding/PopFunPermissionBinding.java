/*
 * Binds the pop_fun_permission layout, whose root is a plain ConstraintLayout with a
 * ShapeConstraintLayout among its five looked-up descendants. inflate builds the tree and passes
 * the root to bind. bind finds each child by id in order and throws naming the first absent one.
 * On success, the root and the children are kept in final fields.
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
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.raldeza.player.R;

public final class PopFunPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Unlike the root, this child is a ShapeConstraintLayout. The two are cast to different types
   * and must not be swapped.
   */
  @NonNull
  public final ShapeConstraintLayout layout;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvEnable;

  @NonNull
  public final TextView tvNo;

  private PopFunPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ShapeConstraintLayout layout, @NonNull TextView tv, @NonNull TextView tvEnable,
      @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.iv = iv;
    this.layout = layout;
    this.tv = tv;
    this.tvEnable = tvEnable;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFunPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFunPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflated root, not the parent, is returned for bind. The
    // parent is still used for LayoutParams.
    View root = inflater.inflate(R.layout.pop_fun_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFunPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.layout;
      // A view with this id that is not a ShapeConstraintLayout makes the cast throw
      // ClassCastException rather than the missing-view error.
      ShapeConstraintLayout layout = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvEnable;
      TextView tvEnable = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnable == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind accepts a ConstraintLayout or any subclass
      // as root.
      return new PopFunPermissionBinding((ConstraintLayout) rootView, iv, layout, tv, tvEnable,
          tvNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
