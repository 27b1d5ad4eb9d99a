/*
 * Binds the item_chart_song100_recy layout to one holder. The layout holds a ShapeView, a
 * FrameLayout, an ImageFilterView, a nested RecyclerView and two text views. inflate creates the
 * tree, and bind looks up the six children under the root in a fixed order, then stores them with
 * the root; the root is stored a second time as itemChartSong100Layout. If any child is missing,
 * bind throws before a holder exists, so every field of a returned holder is non-null.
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

public final class ItemChartSong100RecyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView bg;

  @NonNull
  public final FrameLayout frameSong100;

  /**
   * Filled from the root, not by id lookup; it refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout itemChartSong100Layout;

  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final RecyclerView recySong100;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvView;

  private ItemChartSong100RecyBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView bg,
      @NonNull FrameLayout frameSong100, @NonNull ConstraintLayout itemChartSong100Layout,
      @NonNull ImageFilterView ivImage, @NonNull RecyclerView recySong100,
      @NonNull TextView title, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.bg = bg;
    this.frameSong100 = frameSong100;
    this.itemChartSong100Layout = itemChartSong100Layout;
    this.ivImage = ivImage;
    this.recySong100 = recySong100;
    this.title = title;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartSong100RecyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartSong100RecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. Attaching happens below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chart_song100_recy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartSong100RecyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // Lookup order is bg, frameSong100, ivImage, recySong100, title, tvView, and the first null
    // exits with id set to that view. For example, with bg and frameSong100 found but ivImage
    // missing, the error names ivImage and the last three are not searched.
    missingId: {
      id = R.id.bg;
      ShapeView bg = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.frameSong100;
      FrameLayout frameSong100 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameSong100 == null) {
        break missingId;
      }

      // The root cast sits between lookups. A missing bg or frameSong100 is reported before a
      // wrong root type; a wrong root type throws ClassCastException here, before the later views
      // are searched.
      ConstraintLayout itemChartSong100Layout = (ConstraintLayout) rootView;

      id = R.id.ivImage;
      ImageFilterView ivImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.recySong100;
      RecyclerView recySong100 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recySong100 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvView;
      TextView tvView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      return new ItemChartSong100RecyBinding((ConstraintLayout) rootView, bg, frameSong100,
          itemChartSong100Layout, ivImage, recySong100, title, tvView);
    }
    // id is the last one assigned before the break; the name is looked up through the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
