/*
 * Binds R.layout.activity_nav_ad under a ConstraintLayout root: a FrameLayout, a LinearLayout, a
 * RelativeLayout, a close icon and a time text view. The root is held twice, privately as
 * rootView_ for getRoot and publicly as the field rootView. bind sets both from the same object.
 * Child views are looked up in a fixed order, and bind throws with the name of the first missing
 * ID.
 */
package com.raldeza.player.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.raldeza.player.R;

public final class ActivityNavAdBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field. The two
   * always refer to the same view, since bind passes the same cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final ImageView ivClose;

  /**
   * Public alias of the root, obtained by casting rather than by ID lookup, so it can never be the
   * view reported as missing.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTime;

  private ActivityNavAdBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FrameLayout adLayout, @NonNull LinearLayout centerLayout,
      @NonNull RelativeLayout closeLayout, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvTime) {
    this.rootView_ = rootView_;
    this.adLayout = adLayout;
    this.centerLayout = centerLayout;
    this.closeLayout = closeLayout;
    this.ivClose = ivClose;
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityNavAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with false keeps root as the layout's own top view, which
    // bind needs in order to cast it.
    View root = inflater.inflate(R.layout.activity_nav_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavAdBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adLayout;
      FrameLayout adLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.adLayout);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      LinearLayout centerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.centerLayout);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.closeLayout;
      RelativeLayout closeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.closeLayout);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      // The root is cast here, between the iv_close and tv_time lookups, without touching id. A
      // wrong root type therefore throws ClassCastException before tv_time is checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The same root object fills both the first and the sixth argument.
      return new ActivityNavAdBinding((ConstraintLayout) rootView, adLayout, centerLayout,
          closeLayout, ivClose, rootView_, tvTime);
    }
    // Names the ID from the last assignment to id. For example, a missing tv_time yields a name
    // ending in id/tv_time, since the root cast does not change id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
