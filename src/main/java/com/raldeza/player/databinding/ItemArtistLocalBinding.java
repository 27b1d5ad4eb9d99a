/*
 * Binds the item_artist_local layout: an ImageFilterView ivArtist and two TextViews, tvNum and
 * tvTitle, under a ConstraintLayout root that is also exposed as itemArtistLocalLayout. Both
 * inflate overloads inflate the layout and call bind. bind looks up the three children in order
 * and either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.raldeza.player.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.raldeza.player.R;

public final class ItemArtistLocalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, the same object getRoot() returns, so it needs no lookup and cannot be
   * missing.
   */
  @NonNull
  public final ConstraintLayout itemArtistLocalLayout;

  @NonNull
  public final ImageFilterView ivArtist;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private ItemArtistLocalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemArtistLocalLayout, @NonNull ImageFilterView ivArtist,
      @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemArtistLocalLayout = itemArtistLocalLayout;
    this.ivArtist = ivArtist;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtistLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds getRoot() to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtistLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, because with attachToRoot true the inflater would return
    // parent and bind would see the wrong root.
    View root = inflater.inflate(R.layout.item_artist_local, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtistLocalBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type fails with ClassCastException rather
      // than the missing-id error.
      ConstraintLayout itemArtistLocalLayout = (ConstraintLayout) rootView;
      // The order is iv_artist, tv_num, tv_title. A layout lacking tv_num and tv_title reports
      // tv_num.
      id = R.id.iv_artist;
      ImageFilterView ivArtist = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivArtist == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, so no @NonNull field is left null.
      return new ItemArtistLocalBinding((ConstraintLayout) rootView, itemArtistLocalLayout,
          ivArtist, tvNum, tvTitle);
    }
    // id still holds the value that failed, and getResourceName turns it into the name shown in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
