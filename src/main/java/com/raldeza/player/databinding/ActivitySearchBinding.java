/*
 * Gives typed access to the views of the activity_search layout, following the same
 * inflate-then-bind path as the other bindings here. inflate builds the tree and optionally
 * attaches it, and bind looks up each of eighteen children by id before calling the private
 * constructor. The children span several types, including an EditText, a RecyclerView, a
 * ViewPager2, the app's own PlayerView and a nested ConstraintLayout, and each lookup casts to the
 * declared type. Every field is non-null once a binding exists.
 */
package com.raldeza.player.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.raldeza.player.R;
import com.raldeza.player.ui.view.PlayerView;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. The cast in bind requires the layout's top element to
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  /**
   * permissionLayout and tipLayout are required like every other field. A lookup by id also finds
   * views that are invisible or gone, so hiding them in the layout does not make bind fail.
   */
  @NonNull
  public final ShapeConstraintLayout permissionLayout;

  /**
   * PlayerView is the app's own class from com.raldeza.player.ui.view, so bind's cast needs the
   * layout to use that class for player_view.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * turnOn is typed as ShapeTextView from com.hjq.shape; a plain TextView under turn_on would fail
   * bind's cast.
   */
  @NonNull
  public final ShapeTextView turnOn;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvSong;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Only bind calls this, after checking each view. Five TextView parameters and four ImageView
   * parameters sit together, so their order must match the call in bind.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText,
      @NonNull ImageView iv, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull ImageView ivSearch, @NonNull ShapeConstraintLayout permissionLayout,
      @NonNull PlayerView playerView, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout searchLayout, @NonNull LinearLayout tipLayout,
      @NonNull Toolbar toolbar, @NonNull ShapeTextView turnOn, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvAlbum, @NonNull TextView tvArtist,
      @NonNull TextView tvSong, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.editText = editText;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.permissionLayout = permissionLayout;
    this.playerView = playerView;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.tipLayout = tipLayout;
    this.toolbar = toolbar;
    this.turnOn = turnOn;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAlbum = tvAlbum;
    this.tvArtist = tvArtist;
    this.tvSong = tvSong;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no LayoutParams are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the inflated root rather than parent, which is the
    // view bind needs. parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose tree contains these eighteen ids can be bound here. A view that has one of the
   * ids but a different class fails with ClassCastException on its cast.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each break jumps to the throw below while id still holds the id just tried, so the message
    // names the missing view.
    missingId: {
      // Order matters only for reporting: if both iv_clear and tv_song are absent, iv_clear is
      // checked first and is the one named.
      id = R.id.edit_text;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.permission_layout;
      ShapeConstraintLayout permissionLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      LinearLayout tipLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.turn_on;
      ShapeTextView turnOn = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (turnOn == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_song;
      TextView tvSong = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSong == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Runs only after all eighteen checks passed; nothing is built when any one of them fails.
      return new ActivitySearchBinding((ConstraintLayout) rootView, editText, iv, ivBack, ivClear,
          ivSearch, permissionLayout, playerView, recyclerView, searchLayout, tipLayout, toolbar,
          turnOn, tv1, tv2, tvAlbum, tvArtist, tvSong, viewpager2);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
