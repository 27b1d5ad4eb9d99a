/*
 * Binds the view_download layout, rooted in a RelativeLayout, to a required ImageView and
 * LottieAnimationView. Both inflate overloads end in bind. bind finds the two children by id, then
 * passes them to the private constructor. If either is absent, it throws a NullPointerException
 * naming that id.
 */
package com.raldeza.player.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;
import com.raldeza.player.R;

public final class ViewDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LottieAnimationView lottie;

  /**
   * bind calls this only once both children are found, so neither final field can be null.
   */
  private ViewDownloadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull LottieAnimationView lottie) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.lottie = lottie;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; when attachToParent is true the root is added with
   * addView, so parent must then be non-null.
   */
  @NonNull
  public static ViewDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any RelativeLayout root holding these two ids; a child of another class fails its
   * cast with ClassCastException rather than being reported as missing.
   */
  @NonNull
  public static ViewDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // imageView is looked up first, so if both children are absent the message names
      // R.id.imageView.
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws even though both children were
      // found.
      return new ViewDownloadBinding((RelativeLayout) rootView, imageView, lottie);
    }
    // Only a break reaches here, with id left at the failed lookup, for example R.id.lottie when
    // only the animation view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
