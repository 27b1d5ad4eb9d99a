/*
 * Binds layout_notification2, exposing three LinearLayouts (library, local, setting) under a
 * LinearLayout root. inflate creates the view and calls bind, which finds the three children in
 * that order and builds the binding only if all exist. A missing child stops the search and
 * produces a NullPointerException naming its id.
 */
package com.raldeza.player.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.raldeza.player.R;

public final class LayoutNotification2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout library;

  @NonNull
  public final LinearLayout local;

  @NonNull
  public final LinearLayout setting;

  private LayoutNotification2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout library, @NonNull LinearLayout local,
      @NonNull LinearLayout setting) {
    this.rootView = rootView;
    this.library = library;
    this.local = local;
    this.setting = setting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotification2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotification2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout's root, and the parent only supplies
    // layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_notification2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotification2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // A break jumps to the throw after this block, leaving id set to the failed lookup. Remaining
    // lookups are not attempted.
    missingId: {
      id = R.id.library;
      LinearLayout library = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (library == null) {
        break missingId;
      }

      id = R.id.local;
      // Runs only if library was found. Throws ClassCastException if the view under local is not a
      // LinearLayout.
      LinearLayout local = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (local == null) {
        break missingId;
      }

      id = R.id.setting;
      LinearLayout setting = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutNotification2Binding((LinearLayout) rootView, library, local, setting);
    }
    // Example: if library is found but local is not, id holds R.id.local, setting is never
    // checked, and the message ends in the form package:id/local.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
