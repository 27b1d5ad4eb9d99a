/*
 * Binds the item_chart_home layout, whose root is a ShapeConstraintLayout from the com.hjq.shape
 * library, to a holder with two ImageFilterView children. inflate creates the tree and hands the
 * root to bind. bind finds both images under the root and exposes the root twice, through getRoot
 * and publicly as topLayout. Binding stops with an exception on the first missing image.
 */
package com.raldeza.player.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.raldeza.player.R;

public final class ItemChartHomeBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivArtist;

  @NonNull
  public final ImageFilterView ivCharts;

  /**
   * Holds the root itself, not a child; topLayout and getRoot() return the same object.
   */
  @NonNull
  public final ShapeConstraintLayout topLayout;

  private ItemChartHomeBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageFilterView ivArtist, @NonNull ImageFilterView ivCharts,
      @NonNull ShapeConstraintLayout topLayout) {
    this.rootView = rootView;
    this.ivArtist = ivArtist;
    this.ivCharts = ivCharts;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root by hand means the returned binding wraps the
    // layout's root in both cases.
    View root = inflater.inflate(R.layout.item_chart_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    missingId: {
      id = R.id.ivArtist;
      ImageFilterView ivArtist = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivArtist == null) {
        break missingId;
      }

      id = R.id.ivCharts;
      ImageFilterView ivCharts = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivCharts == null) {
        break missingId;
      }

      // Here the cast comes after both lookups. A missing image is reported first; a root of the
      // wrong type only fails with ClassCastException once both images were found.
      ShapeConstraintLayout topLayout = (ShapeConstraintLayout) rootView;

      return new ItemChartHomeBinding((ShapeConstraintLayout) rootView, ivArtist, ivCharts,
          topLayout);
    }
    // Reached only from a break, with id set to R.id.ivArtist or R.id.ivCharts, whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
