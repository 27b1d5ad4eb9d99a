/*
 * Gives typed access to the fragment_setting layout: a LinearLayout root holding a toolbar, a
 * cacheSize TextView, an ivSwitch ImageView and five LinearLayout children. Inflating goes through
 * inflate, which delegates to bind. bind looks up the eight children by id one after another and
 * builds the binding only if all of them are found. The first absent id stops the lookups and is
 * reported by name in a NullPointerException. A root that is not a LinearLayout fails at the final
 * cast.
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
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;
import com.raldeza.player.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Kept private; getRoot() returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout audioFocus;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final LinearLayout clearCache;

  @NonNull
  public final LinearLayout equalizer;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout privacy;

  @NonNull
  public final LinearLayout term;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audioFocus, @NonNull TextView cacheSize,
      @NonNull LinearLayout clearCache, @NonNull LinearLayout equalizer,
      @NonNull ImageView ivSwitch, @NonNull LinearLayout privacy, @NonNull LinearLayout term,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.audioFocus = audioFocus;
    this.cacheSize = cacheSize;
    this.clearCache = clearCache;
    this.equalizer = equalizer;
    this.ivSwitch = ivSwitch;
    this.privacy = privacy;
    this.term = term;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attaching, so the caller places getRoot() in a hierarchy
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching is left to the next step so that
    // bind gets the inflated root and not parent.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Lookups follow the field order, audioFocus first and toolbar last. A layout missing both
    // cacheSize and term reports cacheSize.
    missingId: {
      id = R.id.audioFocus;
      LinearLayout audioFocus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (audioFocus == null) {
        break missingId;
      }

      id = R.id.cacheSize;
      TextView cacheSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.clearCache;
      LinearLayout clearCache = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.equalizer;
      LinearLayout equalizer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (equalizer == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.privacy;
      LinearLayout privacy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.term;
      LinearLayout term = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (term == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view, so every @NonNull field holds a real
      // view.
      return new FragmentSettingBinding((LinearLayout) rootView, audioFocus, cacheSize, clearCache,
          equalizer, ivSwitch, privacy, term, toolbar);
    }
    // getResourceName maps the int kept in id back to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
