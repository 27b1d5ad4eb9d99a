/*
 * Binds R.layout.activity_home. The layout's three required child views, all typed as classes from
 * this app or from ViewPager2, are found by bind and kept in final fields beside the root. Both
 * inflate overloads create the tree without attaching it and then hand the root to bind. A missing
 * id makes bind throw a NullPointerException naming that id.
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
import com.raldeza.player.ui.view.BottomTabView;
import com.raldeza.player.ui.view.PlayerView;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomTabView bottomTab;

  /**
   * Typed as the app's own PlayerView. bind casts the player_view lookup to this class, so the
   * layout must declare that class under that id.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * The constructor is private, so every instance comes from bind with all three views found. The
   * constructor does not check its arguments.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomTabView bottomTab, @NonNull PlayerView playerView,
      @NonNull ViewPager2 viewpager2) {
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
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout root. parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bottomTab, player_view and viewpager2 are checked in that order. If the first two are both
      // missing, the message names only bottomTab.
      id = R.id.bottomTab;
      BottomTabView bottomTab = (BottomTabView) ViewBindings.findChildViewById(rootView, id);
      if (bottomTab == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityHomeBinding((ConstraintLayout) rootView, bottomTab, playerView,
          viewpager2);
    }
    // Resolves the failing id to its name, so the message does not show a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
