/*
 * Binds the view_local_tab layout, rooted in a LinearLayout, to three required TextView children.
 * inflate builds the layout and hands its root to bind. bind looks the children up in a fixed
 * order. It constructs the binding only when all three exist, and otherwise throws a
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

public final class ViewLocalTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLibrary;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvSetting;

  /**
   * Called only after bind has found all three views; the arguments share one type, so their order
   * at the call is the only thing tying each view to its field.
   */
  private ViewLocalTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLibrary,
      @NonNull TextView tvLocal, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.tvLibrary = tvLibrary;
    this.tvLocal = tvLocal;
    this.tvSetting = tvSetting;
  }

  /**
   * Returns the LinearLayout that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocalTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching lets the inflater apply parent-based layout params;
   * attachToParent true requires a non-null parent for the later addView.
   */
  @NonNull
  public static ViewLocalTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_local_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view of the wrong class under any of these ids throws ClassCastException at its cast instead
   * of the named NullPointerException.
   */
  @NonNull
  public static ViewLocalTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // R.id.tv_library is the same resource id that ViewBottomTabBinding looks up; each binding
      // searches only under its own root, so the shared id does not mix the two layouts.
      id = R.id.tv_library;
      TextView tvLibrary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLibrary == null) {
        break missingId;
      }

      id = R.id.tv_local;
      TextView tvLocal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails after all lookups have succeeded.
      return new ViewLocalTabBinding((LinearLayout) rootView, tvLibrary, tvLocal, tvSetting);
    }
    // Reached only by break, so id is the lookup that returned null; with tv_setting absent, the
    // name ends in id/tv_setting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
