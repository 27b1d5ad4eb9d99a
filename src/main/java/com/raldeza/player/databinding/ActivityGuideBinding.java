/*
 * Binds R.layout.activity_guide, whose five required child views are looked up by bind and stored,
 * with the root, in final fields. Both inflate overloads inflate the layout without attaching it
 * and then pass the root to bind. bind returns an instance only if every id is present. Otherwise
 * it throws a NullPointerException naming the first id it could not find.
 */
package com.raldeza.player.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import androidx.viewbinding.ViewBindings;
import com.raldeza.player.R;

/**
 * Holds the views of R.layout.activity_guide. playerView here is androidx.media3.ui.PlayerView,
 * not the com.raldeza.player.ui.view.PlayerView that ActivityHomeBinding binds under the same
 * player_view id.
 */
public final class ActivityGuideBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast makes it a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvStart;

  /**
   * The constructor is private, so only bind creates instances, always with every view already
   * found. The constructor stores its arguments unchecked.
   */
  private ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logo,
      @NonNull TextView name, @NonNull PlayerView playerView, @NonNull TextView tv1,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.logo = logo;
    this.name = name;
    this.playerView = playerView;
    this.tv1 = tv1;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root, and that root is what reaches
    // bind.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first one that returns null breaks out with id still set to
    // that view's id.
    missingId: {
      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.player_view;
      // If the layout declares a different PlayerView class under player_view, this cast throws
      // ClassCastException.
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws.
      return new ActivityGuideBinding((ConstraintLayout) rootView, logo, name, playerView, tv1,
          tvStart);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
