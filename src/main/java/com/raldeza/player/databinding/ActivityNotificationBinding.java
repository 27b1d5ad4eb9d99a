/*
 * Binds R.layout.activity_notification, whose root is a LinearLayout, to a skip icon, a Lottie
 * animation view and two text views. Inflation leads into bind, which returns a binding only when
 * all four IDs resolve; otherwise it throws with the first missing one.
 */
package com.raldeza.player.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.raldeza.player.R;

public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type and bind's cast requires the inflated root
   * to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSkip;

  @NonNull
  public final LottieAnimationView openNow;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDownload;

  private ActivityNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSkip,
      @NonNull LottieAnimationView openNow, @NonNull TextView title, @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.ivSkip = ivSkip;
    this.openNow = openNow;
    this.title = title;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is this layout's root; a true flag
    // adds it to parent afterwards.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in the order ivSkip, openNow, title, tvDownload, and the first null breaks out
    // with id still naming that view.
    missingId: {
      id = R.id.ivSkip;
      ImageView ivSkip = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivSkip);
      if (ivSkip == null) {
        break missingId;
      }

      id = R.id.openNow;
      // The cast expects a LottieAnimationView; a view of another type under openNow throws
      // ClassCastException instead of counting as missing.
      LottieAnimationView openNow = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.openNow);
      if (openNow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDownload);
      if (tvDownload == null) {
        break missingId;
      }

      return new ActivityNotificationBinding((LinearLayout) rootView, ivSkip, openNow, title,
          tvDownload);
    }
    // The message carries the resource name, for example one ending in id/openNow when the
    // animation view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
