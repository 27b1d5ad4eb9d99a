/*
 * Binds the view_bottom_tab layout, rooted in a LinearLayout, to three required TextView children.
 * inflate builds the layout and passes the root to bind. bind looks the children up in a fixed
 * order and builds the binding only when all three are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.raldeza.player.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.raldeza.player.R;

public final class ViewBottomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDiscover;

  @NonNull
  public final TextView tvLibrary;

  @NonNull
  public final TextView tvSearch;

  /**
   * Reached only from bind with three non-null views; all three share the TextView type, so
   * swapping two arguments at the call would compile yet bind the wrong view.
   */
  private ViewBottomTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDiscover,
      @NonNull TextView tvLibrary, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.tvDiscover = tvDiscover;
    this.tvLibrary = tvLibrary;
    this.tvSearch = tvSearch;
  }

  /**
   * Returns the LinearLayout that bind was given, typed for callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater size the root from the parent's layout params; attachToParent
   * true needs a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static ViewBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view under one of these ids that is not a TextView throws ClassCastException at its cast
   * instead of reaching the null check.
   */
  @NonNull
  public static ViewBottomTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order sets which id is reported when several are absent: tv_discover before
      // tv_library before tv_search.
      id = R.id.tv_discover;
      TextView tvDiscover = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscover == null) {
        break missingId;
      }

      id = R.id.tv_library;
      TextView tvLibrary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLibrary == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was handed something other than a
      // LinearLayout.
      return new ViewBottomTabBinding((LinearLayout) rootView, tvDiscover, tvLibrary, tvSearch);
    }
    // id holds the lookup that failed, and getResourceName turns it into a readable name such as
    // package:id/tv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
