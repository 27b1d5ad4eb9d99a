/*
 * Gives typed access to the views of the activity_play_quality layout. inflate builds the view
 * tree from that layout, attaches it to a parent only when asked, and hands the root to bind. bind
 * finds each required child by resource id in a fixed order and passes all of them to the private
 * constructor. A binding exists only when all twenty children were found, so every public field
 * stays non-null for the binding's life.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.raldeza.player.R;

public final class ActivityPlayQualityBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. bind casts its argument to ConstraintLayout, so a
   * layout with a different top-level class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cellularHigh, cellularStandard, wifiHigh and wifiStandard are typed as the com.hjq.shape
   * layout class rather than plain ConstraintLayout. bind casts to that class, so the layout must
   * declare these ids with it.
   */
  @NonNull
  public final ShapeConstraintLayout cellularHigh;

  @NonNull
  public final ShapeConstraintLayout cellularStandard;

  @NonNull
  public final ImageView ivBack;

  /**
   * suggest1 to suggest4 and tv1 to tv8 are each bound by their own id in bind. None is derived
   * from another, so each needs a matching id in the layout.
   */
  @NonNull
  public final ImageView suggest1;

  @NonNull
  public final ImageView suggest2;

  @NonNull
  public final ImageView suggest3;

  @NonNull
  public final ImageView suggest4;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvCellular;

  @NonNull
  public final TextView tvWifi;

  @NonNull
  public final ShapeConstraintLayout wifiHigh;

  @NonNull
  public final ShapeConstraintLayout wifiStandard;

  /**
   * Private so that no binding can hold a missing view: bind is its only caller and passes views
   * it has already null-checked. Many parameters share a type, so the argument order in bind must
   * match this list; a swap would still compile.
   */
  private ActivityPlayQualityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout cellularHigh, @NonNull ShapeConstraintLayout cellularStandard,
      @NonNull ImageView ivBack, @NonNull ImageView suggest1, @NonNull ImageView suggest2,
      @NonNull ImageView suggest3, @NonNull ImageView suggest4, @NonNull Toolbar toolbar,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull TextView tvCellular, @NonNull TextView tvWifi,
      @NonNull ShapeConstraintLayout wifiHigh, @NonNull ShapeConstraintLayout wifiStandard) {
    this.rootView = rootView;
    this.cellularHigh = cellularHigh;
    this.cellularStandard = cellularStandard;
    this.ivBack = ivBack;
    this.suggest1 = suggest1;
    this.suggest2 = suggest2;
    this.suggest3 = suggest3;
    this.suggest4 = suggest4;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvCellular = tvCellular;
    this.tvWifi = tvWifi;
    this.wifiHigh = wifiHigh;
    this.wifiStandard = wifiStandard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container.
   */
  @NonNull
  public static ActivityPlayQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching. With true the inflater would return parent
    // instead of the inflated view, and bind would be handed the wrong root. parent is still
    // passed so that LayoutParams are built for the root.
    View root = inflater.inflate(R.layout.activity_play_quality, parent, false);
    // attachToParent true needs a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one from inflate. Each lookup casts to
   * the field's type, so an id used by a different view class throws ClassCastException before its
   * null check.
   */
  @NonNull
  public static ActivityPlayQualityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break from any check skips the return and lands on the throw below. At that point id still
    // holds the last id tried, which is the missing one.
    missingId: {
      // Lookups follow the field order, and that order only decides which id is reported. If both
      // tv3 and wifiHigh are absent, the message names tv3 because its check breaks first.
      id = R.id.cellular_high;
      ShapeConstraintLayout cellularHigh = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cellularHigh == null) {
        break missingId;
      }

      id = R.id.cellular_standard;
      ShapeConstraintLayout cellularStandard = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cellularStandard == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.suggest1;
      ImageView suggest1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (suggest1 == null) {
        break missingId;
      }

      id = R.id.suggest2;
      ImageView suggest2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (suggest2 == null) {
        break missingId;
      }

      id = R.id.suggest3;
      ImageView suggest3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (suggest3 == null) {
        break missingId;
      }

      id = R.id.suggest4;
      ImageView suggest4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (suggest4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.tv3;
      TextView tv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_cellular;
      TextView tvCellular = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCellular == null) {
        break missingId;
      }

      id = R.id.tv_wifi;
      TextView tvWifi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWifi == null) {
        break missingId;
      }

      id = R.id.wifi_high;
      ShapeConstraintLayout wifiHigh = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (wifiHigh == null) {
        break missingId;
      }

      id = R.id.wifi_standard;
      ShapeConstraintLayout wifiStandard = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (wifiStandard == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null.
      return new ActivityPlayQualityBinding((ConstraintLayout) rootView, cellularHigh,
          cellularStandard, ivBack, suggest1, suggest2, suggest3, suggest4, toolbar, tv1, tv2, tv3,
          tv4, tv5, tv6, tv7, tv8, tvCellular, tvWifi, wifiHigh, wifiStandard);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
