/*
 * Gives typed access to the views of the activity_setting layout. Its top element is a
 * LinearLayout rather than the ConstraintLayout used by the other bindings here, so getRoot
 * returns LinearLayout. inflate builds and optionally attaches the tree, then bind finds fifteen
 * children by id and passes them to the private constructor only when all are present. Ten of the
 * fields are LinearLayouts and three are TextViews, plus one ImageView and one Toolbar.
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

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout's root to be a LinearLayout, and getRoot narrows
   * ViewBinding's View return type to this class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * sleep and sleep_time, and version and tv_version, are separate ids bound to separate fields of
   * different types, so the layout must declare both ids of each pair.
   */
  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final LinearLayout clearCache;

  @NonNull
  public final LinearLayout download;

  @NonNull
  public final LinearLayout equalizer;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout play;

  @NonNull
  public final LinearLayout privacy;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final LinearLayout sleep;

  @NonNull
  public final TextView sleepTime;

  @NonNull
  public final LinearLayout term;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final LinearLayout version;

  /**
   * Ten parameters share the LinearLayout type, so the argument order in bind must match this list
   * exactly; a swap would compile and bind the wrong views.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView cacheSize,
      @NonNull LinearLayout clearCache, @NonNull LinearLayout download,
      @NonNull LinearLayout equalizer, @NonNull LinearLayout feedback, @NonNull ImageView ivBack,
      @NonNull LinearLayout play, @NonNull LinearLayout privacy, @NonNull LinearLayout share,
      @NonNull LinearLayout sleep, @NonNull TextView sleepTime, @NonNull LinearLayout term,
      @NonNull Toolbar toolbar, @NonNull TextView tvVersion, @NonNull LinearLayout version) {
    this.rootView = rootView;
    this.cacheSize = cacheSize;
    this.clearCache = clearCache;
    this.download = download;
    this.equalizer = equalizer;
    this.feedback = feedback;
    this.ivBack = ivBack;
    this.play = play;
    this.privacy = privacy;
    this.share = share;
    this.sleep = sleep;
    this.sleepTime = sleepTime;
    this.term = term;
    this.toolbar = toolbar;
    this.tvVersion = tvVersion;
    this.version = version;
  }

  /**
   * Returns LinearLayout, a narrower type than ViewBinding requires, so callers can use it without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the inflated root instead of parent; parent is
    // used only to build LayoutParams.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The casts assume the layout's view classes, so an id found on a different class throws
   * ClassCastException before its null check.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Any failing check breaks out to the throw, where id is the id just tried.
    missingId: {
      // Checks follow field order, so if both download and term are missing, the message names
      // download.
      id = R.id.cache_size;
      TextView cacheSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      LinearLayout clearCache = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.download;
      LinearLayout download = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.equalizer;
      LinearLayout equalizer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (equalizer == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.play;
      LinearLayout play = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.privacy;
      LinearLayout privacy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.sleep;
      LinearLayout sleep = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sleep == null) {
        break missingId;
      }

      id = R.id.sleep_time;
      TextView sleepTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sleepTime == null) {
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

      id = R.id.tv_version;
      TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.version;
      LinearLayout version = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new ActivitySettingBinding((LinearLayout) rootView, cacheSize, clearCache, download,
          equalizer, feedback, ivBack, play, privacy, share, sleep, sleepTime, term, toolbar,
          tvVersion, version);
    }
    // The id is turned into its package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
