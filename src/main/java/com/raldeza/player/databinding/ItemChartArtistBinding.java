/*
 * Binds the item_chart_artist layout to a holder with an ImageFilterView and a text view. inflate
 * turns the layout into views and passes the root to bind. bind finds both children and keeps the
 * root twice, as rootView and as itemArtistLayout. A child that cannot be found stops binding with
 * an exception naming its resource.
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

public final class ItemChartArtistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemArtistLayout;

  @NonNull
  public final ImageFilterView ivArtist;

  @NonNull
  public final TextView tvArtist;

  private ItemChartArtistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemArtistLayout, @NonNull ImageFilterView ivArtist,
      @NonNull TextView tvArtist) {
    this.rootView = rootView;
    this.itemArtistLayout = itemArtistLayout;
    this.ivArtist = ivArtist;
    this.tvArtist = tvArtist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false to the inflater. When attachToParent is true, the root is added to
    // parent afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.item_chart_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartArtistBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // The order is ivArtist, then tvArtist. The first null result leaves the block with id still
    // holding that view's id; for example, a missing ivArtist means tvArtist is never searched.
    missingId: {
      ConstraintLayout itemArtistLayout = (ConstraintLayout) rootView;

      id = R.id.ivArtist;
      ImageFilterView ivArtist = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivArtist == null) {
        break missingId;
      }

      id = R.id.tvArtist;
      TextView tvArtist = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      return new ItemChartArtistBinding((ConstraintLayout) rootView, itemArtistLayout, ivArtist,
          tvArtist);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
