/*
 * Holds direct references to the thirteen views of the fragment_local_list layout, all found below
 * a ConstraintLayout root, so callers reach them as fields instead of repeating lookups. Callers
 * get an instance from one of the two inflate methods, which build the view tree and pass its root
 * to bind, or by calling bind on a tree that is already inflated. bind checks every required id in
 * a fixed order and either returns a fully populated object or throws. No field is ever null once
 * an instance exists. The root is kept private and is reached only through getRoot.
 */
package com.raldeza.player.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class FragmentLocalListBinding implements ViewBinding {
  /**
   * Root of the inflated tree: bind casts the view it was given to ConstraintLayout, so this is
   * that same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout defaultLayout;

  @NonNull
  public final ConstraintLayout deleteLayout;

  /**
   * Looked up under R.id.delete_view, the one id in this class spelled with an underscore, unlike
   * the camel case field name.
   */
  @NonNull
  public final ShapeView deleteView;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final LinearLayout noPermissionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvEdit;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final ShapeTextView tvSelectAll;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final ShapeTextView tvShuffle;

  /**
   * Private, so an instance can only come from bind, which has already null-checked each argument.
   */
  private FragmentLocalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout defaultLayout, @NonNull ConstraintLayout deleteLayout,
      @NonNull ShapeView deleteView, @NonNull ConstraintLayout editLayout,
      @NonNull LinearLayout noPermissionLayout, @NonNull RecyclerView recyclerView,
      @NonNull StateLayout stateLayout, @NonNull ShapeTextView tvCancel,
      @NonNull ShapeTextView tvEdit, @NonNull TextView tvRequest, @NonNull ShapeTextView tvSelectAll,
      @NonNull TextView tvSelectNum, @NonNull ShapeTextView tvShuffle) {
    this.rootView = rootView;
    this.defaultLayout = defaultLayout;
    this.deleteLayout = deleteLayout;
    this.deleteView = deleteView;
    this.editLayout = editLayout;
    this.noPermissionLayout = noPermissionLayout;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.tvCancel = tvCancel;
    this.tvEdit = tvEdit;
    this.tvRequest = tvRequest;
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
  public static FragmentLocalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can create matching layout params for the root.
    // Attaching is always refused here and done by hand below, so bind receives the layout's own
    // root rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_local_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first required view
    // that was not found.
    int id;
    // Each lookup assigns id before searching and breaks out of this labeled block on a null
    // result; reaching the return means all thirteen views were found. The order of the checks
    // decides which id is reported when several are missing: with both delete_view and tvEdit
    // absent, the break happens at delete_view and only that name appears in the message.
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

      id = R.id.noPermissionLayout;
      LinearLayout noPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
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

      id = R.id.tvRequest;
      TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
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

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when every child id was found.
      return new FragmentLocalListBinding((ConstraintLayout) rootView, defaultLayout, deleteLayout,
          deleteView, editLayout, noPermissionLayout, recyclerView, stateLayout, tvCancel, tvEdit,
          tvRequest, tvSelectAll, tvSelectNum, tvShuffle);
    }
    // Turns the numeric id into its resource name, a string of the form package:id/entry, so the
    // message ends in e.g. id/tvShuffle instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
