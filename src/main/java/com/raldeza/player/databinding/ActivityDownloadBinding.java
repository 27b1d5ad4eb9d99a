/*
 * Gives typed access to the views of R.layout.activity_download. The inflate overloads build the
 * view tree from that layout and pass its root to bind. bind looks up seven required child views
 * by id and stores them, with the root, in final fields of a new instance. Callers may also call
 * bind directly on a tree they built, as long as the tree holds every id and its root is a
 * ConstraintLayout. If any id is missing, bind throws and no instance is created.
 */
package com.raldeza.player.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import androidx.viewbinding.ViewBindings;
import com.raldeza.player.R;

public final class ActivityDownloadBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it is given to ConstraintLayout before storing it
   * here, so getRoot can return that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout continueView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout pauseView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNum;

  private ActivityDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout continueView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout pauseView, @NonNull RecyclerView recyclerView,
      @NonNull StateLayout state, @NonNull Toolbar toolbar, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.continueView = continueView;
    this.ivBack = ivBack;
    this.pauseView = pauseView;
    this.recyclerView = recyclerView;
    this.state = state;
    this.toolbar = toolbar;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent. A
    // non-null parent still supplies layout params for that root, and the manual addView below
    // keeps the return value the same in both cases.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException. The
      // one-argument inflate avoids this by always passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching. A break therefore leaves id naming the first view
    // that was not found, and any later ids go unchecked.
    missingId: {
      id = R.id.continue_view;
      RelativeLayout continueView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (continueView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pause_view;
      RelativeLayout pauseView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (pauseView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast throws ClassCastException if
      // the tree's root is not a ConstraintLayout.
      return new ActivityDownloadBinding((ConstraintLayout) rootView, continueView, ivBack,
          pauseView, recyclerView, state, toolbar, tvNum);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a layout
    // without tv_num reports that id by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
