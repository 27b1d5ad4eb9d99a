/*
 * Binds layout_loading_chart_song, which has no child fields. The binding keeps only the
 * NestedScrollView root; every inflate call funnels into bind, which validates and casts that root
 * before wrapping it.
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

public final class LayoutLoadingChartSongBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private LayoutLoadingChartSongBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingChartSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingChartSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout's root even when a parent is passed, because attachToRoot is
    // false. Attaching, if requested, is done by hand below.
    View root = inflater.inflate(R.layout.layout_loading_chart_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingChartSongBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced, so a null root is caught here. A root of another
    // class fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutLoadingChartSongBinding((NestedScrollView) rootView);
  }
}
