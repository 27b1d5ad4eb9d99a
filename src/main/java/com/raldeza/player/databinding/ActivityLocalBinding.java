/*
 * Binds R.layout.activity_local under a ConstraintLayout root to three typed views: a
 * LocalTabView, a PlayerView and a ViewPager2. Both inflate overloads end in bind, which either
 * returns a binding with every field set or throws, naming the first missing ID.
 */
package com.raldeza.player.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import com.raldeza.player.R;
import com.raldeza.player.ui.view.LocalTabView;
import com.raldeza.player.ui.view.PlayerView;

public final class ActivityLocalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalTabView bottomTab;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityLocalBinding(@NonNull ConstraintLayout rootView, @NonNull LocalTabView bottomTab,
      @NonNull PlayerView playerView, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.bottomTab = bottomTab;
    this.playerView = playerView;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind gets the layout's root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in the order bottomTab, playerView, viewpager2. If the first succeeds and the
    // second fails, id still holds R.id.playerView when control leaves the block, so the message
    // names playerView.
    missingId: {
      id = R.id.bottomTab;
      LocalTabView bottomTab = (LocalTabView) ViewBindings.findChildViewById(rootView, R.id.bottomTab);
      if (bottomTab == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, R.id.playerView);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewpager2);
      if (viewpager2 == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityLocalBinding((ConstraintLayout) rootView, bottomTab, playerView, viewpager2);
    }
    // getResourceName maps the stored int ID to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
