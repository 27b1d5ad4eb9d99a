/*
 * Wraps the pop_guide_download layout, whose root LinearLayout is itself the only bound view. bind
 * does no child lookups and stores the same object as both root and guideView.
 */
package com.raldeza.player.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldeza.player.R;

public final class PopGuideDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout guideView;

  private PopGuideDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout guideView) {
    this.rootView = rootView;
    this.guideView = guideView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGuideDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGuideDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout's root, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.pop_guide_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGuideDownloadBinding bind(@NonNull View rootView) {
    // Besides a wrong root type, this is the only failure: a null view throws with the message
    // rootView instead of a missing-id error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // guideView is the root itself, so getRoot() and guideView always refer to one object.
    LinearLayout guideView = (LinearLayout) rootView;

    return new PopGuideDownloadBinding((LinearLayout) rootView, guideView);
  }
}
