/*
 * Binds layout_loading_artist_detail, whose only exposed view is its NestedScrollView root. Each
 * inflate path returns bind of the inflated view, and bind just checks for null, casts, and stores
 * the root for getRoot.
 */
package com.raldeza.player.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.raldeza.player.R;

public final class LayoutLoadingArtistDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private LayoutLoadingArtistDetailBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingArtistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingArtistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, this returns the inflated root itself, not the parent. The parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.layout_loading_artist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingArtistDetailBinding bind(@NonNull View rootView) {
    // Annotations do not stop a null at run time, so this explicit check gives a clear message. A
    // root that is not a NestedScrollView fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutLoadingArtistDetailBinding((NestedScrollView) rootView);
  }
}
