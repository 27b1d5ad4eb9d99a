/*
 * Binds layout_loading_home, exposing only its NestedScrollView root through getRoot. The inflate
 * overloads create the view and delegate to bind, which performs no child lookups, only a null
 * check and a cast.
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

public final class LayoutLoadingHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private LayoutLoadingHomeBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only determines the root's layout params. It is joined below only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_loading_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingHomeBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly, with the argument name as the message. A non-NestedScrollView
    // root fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutLoadingHomeBinding((NestedScrollView) rootView);
  }
}
