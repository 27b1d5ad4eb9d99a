/*
 * Binds R.layout.activity_offline to nine typed child views under a ConstraintLayout root: three
 * icons, a PlayerView, a Toolbar, three ShapeTextViews and a ViewPager2. Both inflate overloads
 * inflate without attaching, optionally add the root to a parent, and delegate to bind. bind
 * checks each ID in a fixed order and throws with the name of the first missing one, so a returned
 * binding never has a null field.
 */
package com.raldeza.player.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.view.ShapeTextView;
import com.raldeza.player.R;
import com.raldeza.player.ui.view.PlayerView;

public final class ActivityOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShapeTextView tvAll;

  @NonNull
  public final ShapeTextView tvLocal;

  @NonNull
  public final ShapeTextView tvOffline;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ActivityOfflineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivImage, @NonNull ImageView ivSearch, @NonNull PlayerView playerView,
      @NonNull Toolbar toolbar, @NonNull ShapeTextView tvAll, @NonNull ShapeTextView tvLocal,
      @NonNull ShapeTextView tvOffline, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivSearch = ivSearch;
    this.playerView = playerView;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvLocal = tvLocal;
    this.tvOffline = tvOffline;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so layout parameters declared on the root element are not resolved against a
   * container.
   */
  @NonNull
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below makes bind see the inflated root even when
    // attachToParent is true; that path requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break from any of the nine checks skips the return and lands on the throw after the block,
    // with id holding the ID of the lookup that failed.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivImage);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivSearch);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, R.id.playerView);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAll;
      // tvAll, tvLocal and tvOffline are looked up in that order. With tvLocal missing, id stays
      // R.id.tvLocal and tvOffline is never searched for.
      ShapeTextView tvAll = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tvAll);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvLocal;
      ShapeTextView tvLocal = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tvLocal);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tvOffline;
      ShapeTextView tvOffline = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tvOffline);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewpager2);
      if (viewpager2 == null) {
        break missingId;
      }

      // The root cast happens only after every child lookup succeeds; a root that is not a
      // ConstraintLayout then throws ClassCastException.
      return new ActivityOfflineBinding((ConstraintLayout) rootView, ivBack, ivImage, ivSearch,
          playerView, toolbar, tvAll, tvLocal, tvOffline, viewpager2);
    }
    // getResourceName turns the int ID into its package:type/entry name so the exception text
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
