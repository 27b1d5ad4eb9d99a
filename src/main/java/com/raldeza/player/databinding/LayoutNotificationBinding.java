/*
 * Binds layout_notification, exposing three LinearLayouts, an ImageView and a TextView under a
 * LinearLayout root. inflate creates the view and passes it to bind, which looks up discover,
 * iv_file, library, search and tv_more in that order. The binding is built only when all five are
 * found; otherwise the first missing id is reported.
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

import androidx.viewbinding.ViewBindings;
import com.raldeza.player.R;

public final class LayoutNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout discover;

  /**
   * Filled from the id iv_file in bind, so the field name does not match the layout id.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout library;

  @NonNull
  public final LinearLayout search;

  /**
   * Filled from the id tv_more in bind; search the layout for tv_more, not textView.
   */
  @NonNull
  public final TextView textView;

  private LayoutNotificationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout discover,
      @NonNull ImageView imageView, @NonNull LinearLayout library, @NonNull LinearLayout search,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.discover = discover;
    this.imageView = imageView;
    this.library = library;
    this.search = search;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the returned view is the inflated root, not the
    // parent. A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // A break skips the return and reaches the throw, with id still holding the id that failed.
    missingId: {
      id = R.id.discover;
      LinearLayout discover = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (discover == null) {
        break missingId;
      }

      // The id differs from the field name; a missing view here is reported as iv_file.
      id = R.id.iv_file;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.library;
      LinearLayout library = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (library == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LayoutNotificationBinding((LinearLayout) rootView, discover, imageView, library,
          search, textView);
    }
    // Example: if discover is present but iv_file is not, id equals R.id.iv_file and the message
    // ends in the form package:id/iv_file, not imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
