/*
 * Binds the pop_download_quality layout to fifteen typed child references plus its
 * ShapeConstraintLayout root. inflate creates the tree and hands the root to bind, which looks up
 * each child in a fixed order and stops at the first absent one with an exception naming that id.
 * The children mix plain TextViews with ShapeView, ImageView and ProgressBar types. Each lookup's
 * cast must match the class the layout declares for that id, or bind throws ClassCastException
 * instead.
 */
package com.raldeza.player.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;
import com.raldeza.player.R;

public final class PopDownloadQualityBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView high;

  @NonNull
  public final TextView highText;

  /**
   * Typed as ShapeView, not TextView, so bind's cast for highView needs a ShapeView in the layout.
   */
  @NonNull
  public final ShapeView highView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView standard;

  @NonNull
  public final TextView standardText;

  @NonNull
  public final ShapeView standardView;

  @NonNull
  public final ImageView suggest1;

  @NonNull
  public final ImageView suggest2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvSubscribe;

  /**
   * Only bind calls this private constructor, and only after every lookup succeeded, so each
   * argument is non-null.
   */
  private PopDownloadQualityBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView high, @NonNull TextView highText, @NonNull ShapeView highView,
      @NonNull ImageView ivClose, @NonNull ProgressBar progressBar, @NonNull TextView standard,
      @NonNull TextView standardText, @NonNull ShapeView standardView, @NonNull ImageView suggest1,
      @NonNull ImageView suggest2, @NonNull TextView title, @NonNull TextView title2,
      @NonNull TextView tvCreate, @NonNull TextView tvStorage, @NonNull TextView tvSubscribe) {
    this.rootView = rootView;
    this.high = high;
    this.highText = highText;
    this.highView = highView;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.standard = standard;
    this.standardText = standardText;
    this.standardView = standardView;
    this.suggest1 = suggest1;
    this.suggest2 = suggest2;
    this.title = title;
    this.title2 = title2;
    this.tvCreate = tvCreate;
    this.tvStorage = tvStorage;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDownloadQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): without a parent, the root's layout_*
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDownloadQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root. Attaching happens
    // separately below, so bind still gets the root rather than the parent.
    View root = inflater.inflate(R.layout.pop_download_quality, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDownloadQualityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Lookups run in field order. A break from any of them skips the constructor and lands at the
    // throw below, with id still set to the failed lookup.
    missingId: {
      id = R.id.high;
      TextView high = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (high == null) {
        break missingId;
      }

      id = R.id.highText;
      TextView highText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (highText == null) {
        break missingId;
      }

      id = R.id.highView;
      ShapeView highView = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (highView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // If a view with this id has another class, the cast throws ClassCastException, not the
      // missing-view error.
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.standard;
      TextView standard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (standard == null) {
        break missingId;
      }

      id = R.id.standardText;
      TextView standardText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (standardText == null) {
        break missingId;
      }

      id = R.id.standardView;
      ShapeView standardView = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (standardView == null) {
        break missingId;
      }

      id = R.id.suggest1;
      ImageView suggest1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (suggest1 == null) {
        break missingId;
      }

      id = R.id.suggest2;
      ImageView suggest2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (suggest2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      TextView tvCreate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvStorage;
      TextView tvStorage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStorage == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView tvSubscribe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // The root is cast only after all fifteen children are found, so a wrong root type surfaces
      // only once no child is missing.
      return new PopDownloadQualityBinding((ShapeConstraintLayout) rootView, high, highText,
          highView, ivClose, progressBar, standard, standardText, standardView, suggest1, suggest2,
          title, title2, tvCreate, tvStorage, tvSubscribe);
    }
    // Example: if only suggest2 is absent, the nine earlier lookups succeed and the message ends
    // with the resource name of suggest2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
