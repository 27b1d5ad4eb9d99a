/*
 * Binds the item_chart_song50_recy layout to a holder with a ShapeView, a FrameLayout, an
 * ImageFilterView, a nested RecyclerView and a title text view, plus the root. inflate builds the
 * tree and forwards the root to bind. bind finds the five children in a fixed order and stores the
 * root twice, as rootView and as itemChartSong50Layout. bind either returns a holder with every
 * field set or throws, naming the first child it could not find.
 */
package com.raldeza.player.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.view.ShapeView;
import com.raldeza.player.R;

public final class ItemChartSong50RecyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView bg;

  @NonNull
  public final FrameLayout frameSong50;

  /**
   * Same object as rootView, taken from the cast root instead of an id lookup.
   */
  @NonNull
  public final ConstraintLayout itemChartSong50Layout;

  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final RecyclerView recySong50;

  @NonNull
  public final TextView tvTitle;

  private ItemChartSong50RecyBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView bg,
      @NonNull FrameLayout frameSong50, @NonNull ConstraintLayout itemChartSong50Layout,
      @NonNull ImageFilterView ivImage, @NonNull RecyclerView recySong50,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.frameSong50 = frameSong50;
    this.itemChartSong50Layout = itemChartSong50Layout;
    this.ivImage = ivImage;
    this.recySong50 = recySong50;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartSong50RecyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with parent null and attach false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartSong50RecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False goes to the inflater so that the root, not parent, is returned. When attachToParent is
    // true, the root is added below and parent must be non-null.
    View root = inflater.inflate(R.layout.item_chart_song50_recy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartSong50RecyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // Checks run bg, frameSong50, ivImage, recySong50, tvTitle. For example, if only tvTitle is
    // absent, four lookups succeed, id ends as R.id.tvTitle and the error names it.
    missingId: {
      id = R.id.bg;
      ShapeView bg = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.frameSong50;
      FrameLayout frameSong50 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameSong50 == null) {
        break missingId;
      }

      // Runs only after bg and frameSong50 are found. A root that is not a ConstraintLayout throws
      // ClassCastException here, before ivImage is searched.
      ConstraintLayout itemChartSong50Layout = (ConstraintLayout) rootView;

      id = R.id.ivImage;
      ImageFilterView ivImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.recySong50;
      RecyclerView recySong50 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recySong50 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemChartSong50RecyBinding((ConstraintLayout) rootView, bg, frameSong50,
          itemChartSong50Layout, ivImage, recySong50, tvTitle);
    }
    // Turns the failed id into its resource name, so the message shows a readable name instead of
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
