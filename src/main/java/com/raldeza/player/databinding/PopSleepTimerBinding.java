/*
 * Gives typed access to the six required child views of the pop_sleep_timer layout, so callers use
 * fields instead of repeated id lookups. Either inflate overload builds the layout and hands its
 * root to bind. bind can also be called directly on a root inflated elsewhere. It finds each child
 * by id, casts it to its declared type and passes them all to the private constructor. The first
 * absent child ends binding with a NullPointerException naming its resource id.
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

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.raldeza.player.R;
import com.raldeza.player.ui.view.CustomSeekbar;

public final class PopSleepTimerBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CustomSeekbar seekbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvSet;

  /**
   * Only bind calls this, after every lookup has returned a view, so each public field is non-null
   * and, being final, keeps that view for the life of the binding.
   */
  private PopSleepTimerBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull CustomSeekbar seekbar, @NonNull TextView title, @NonNull TextView tv2,
      @NonNull ShapeTextView tvCancel, @NonNull TextView tvSet) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.seekbar = seekbar;
    this.title = title;
    this.tv2 = tv2;
    this.tvCancel = tvCancel;
    this.tvSet = tvSet;
  }

  /**
   * Narrows the ViewBinding return type to ShapeConstraintLayout, so callers can use shape-layout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to derive the root's layout params from, and the
   * result is not attached anywhere.
   */
  @NonNull
  public static PopSleepTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent with attachToParent false still lets the inflater build layout params for
   * the root from the parent's type without attaching it.
   */
  @NonNull
  public static PopSleepTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_sleep_timer, parent, false);
    // Attaching is done here rather than by the inflater, so attachToParent true needs a non-null
    // parent or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A child of the wrong class fails its cast with ClassCastException before the null check, so
   * only absence is reported by name.
   */
  @NonNull
  public static PopSleepTimerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.seekbar;
      CustomSeekbar seekbar = (CustomSeekbar) ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed; a root that is not a
      // ShapeConstraintLayout throws ClassCastException here.
      return new PopSleepTimerBinding((ShapeConstraintLayout) rootView, ivClose, seekbar, title,
          tv2, tvCancel, tvSet);
    }
    // Reached only by a break, so id still holds the lookup that returned null; if tv_set were
    // absent, the message ends with a name of the form package:id/tv_set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
