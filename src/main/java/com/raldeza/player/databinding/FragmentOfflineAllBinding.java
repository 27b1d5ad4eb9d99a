/*
 * Binds the fragment_offline_all layout and keeps its eleven views as non-null fields under a
 * ConstraintLayout root. Its fields are those of FragmentLocalListBinding minus noPermissionLayout
 * and tvRequest, and its StateLayout is found under the id state rather than stateLayout.
 * Instances come only from bind, called directly or through the inflate overloads. bind returns
 * only after every id has been found; otherwise it throws a NullPointerException naming the first
 * missing one.
 */
package com.raldeza.player.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import androidx.viewbinding.ViewBindings;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.raldeza.player.R;

public final class FragmentOfflineAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout defaultLayout;

  @NonNull
  public final ConstraintLayout deleteLayout;

  /**
   * Found under R.id.delete_view, whose underscore spelling differs from the field name.
   */
  @NonNull
  public final ShapeView deleteView;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Named state because its id in this layout is state; a search for stateLayout will not find it.
   */
  @NonNull
  public final StateLayout state;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvEdit;

  @NonNull
  public final ShapeTextView tvSelectAll;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final ShapeTextView tvShuffle;

  /**
   * Callers cannot construct this directly; bind is its only caller and passes only non-null
   * views.
   */
  private FragmentOfflineAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout defaultLayout, @NonNull ConstraintLayout deleteLayout,
      @NonNull ShapeView deleteView, @NonNull ConstraintLayout editLayout,
      @NonNull RecyclerView recyclerView, @NonNull StateLayout state,
      @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvEdit,
      @NonNull ShapeTextView tvSelectAll, @NonNull TextView tvSelectNum,
      @NonNull ShapeTextView tvShuffle) {
    this.rootView = rootView;
    this.defaultLayout = defaultLayout;
    this.deleteLayout = deleteLayout;
    this.deleteView = deleteView;
    this.editLayout = editLayout;
    this.recyclerView = recyclerView;
    this.state = state;
    this.tvCancel = tvCancel;
    this.tvEdit = tvEdit;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectNum = tvSelectNum;
    this.tvShuffle = tvShuffle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflineAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment follows by hand, so bind sees the
    // layout root and not the parent that LayoutInflater would otherwise return.
    View root = inflater.inflate(R.layout.fragment_offline_all, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineAllBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it still names the view that was not
    // found.
    int id;
    // The checks run in field order and the first null ends the block. For example, if tvCancel
    // and tvShuffle are both missing, the lookups from defaultLayout through state succeed, the
    // break happens at tvCancel, and only tvCancel is reported.
    missingId: {
      id = R.id.defaultLayout;
      ConstraintLayout defaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.deleteLayout;
      ConstraintLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.delete_view;
      ShapeView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.editLayout;
      ConstraintLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      ShapeTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      ShapeTextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tvSelectNum;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tvShuffle;
      ShapeTextView tvShuffle = ViewBindings.findChildViewById(rootView, id);
      if (tvShuffle == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentOfflineAllBinding((ConstraintLayout) rootView, defaultLayout, deleteLayout,
          deleteView, editLayout, recyclerView, state, tvCancel, tvEdit, tvSelectAll, tvSelectNum,
          tvShuffle);
    }
    // getResourceName turns the integer id into a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
