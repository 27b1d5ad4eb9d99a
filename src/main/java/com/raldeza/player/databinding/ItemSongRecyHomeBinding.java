/*
 * Binds the item_song_recy_home layout: a titled nested list plus download controls grouped under
 * a ConstraintLayout Group. inflate creates the tree and forwards its root to bind. bind resolves
 * the six children by id in a fixed order and casts each to its widget type. If every child is
 * found, it returns the binding. Otherwise it throws a NullPointerException naming the first id it
 * could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.view.ShapeView;
import com.raldeza.player.R;

public final class ItemSongRecyHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to the views it references,
   * so toggling it can show or hide the download controls together.
   */
  @NonNull
  public final Group downloadGroup;

  /**
   * Bound as a ShapeView here, while the same R.id.downloadView is a DownloadView in
   * ItemSongEditBinding. Each binding's cast matches its own layout only.
   */
  @NonNull
  public final ShapeView downloadView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final RecyclerView recySong;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvTitle;

  private ItemSongRecyHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Group downloadGroup,
      @NonNull ShapeView downloadView, @NonNull ImageView ivDownload,
      @NonNull RecyclerView recySong, @NonNull TextView tvDownload, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.downloadGroup = downloadGroup;
    this.downloadView = downloadView;
    this.ivDownload = ivDownload;
    this.recySong = recySong;
    this.tvDownload = tvDownload;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSongRecyHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block is the only path to the error below, and id then holds
    // the id that returned null.
    missingId: {
      id = R.id.download_group;
      // The Group is looked up first, so a layout missing it reports download_group even if other
      // views are also missing.
      Group downloadGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (downloadGroup == null) {
        break missingId;
      }

      id = R.id.downloadView;
      // The cast fails with ClassCastException if this layout declares a different type under
      // downloadView.
      ShapeView downloadView = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (downloadView == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.recy_song;
      RecyclerView recySong = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recySong == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast last. A root of another layout type fails only after all six children
      // have been found.
      return new ItemSongRecyHomeBinding((ConstraintLayout) rootView, downloadGroup, downloadView,
          ivDownload, recySong, tvDownload, tvTitle);
    }
    // getResourceName converts the integer id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemSongRecyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No container: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSongRecyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params. attachToRoot stays false so that the
    // returned view is the item root.
    View root = inflater.inflate(R.layout.item_song_recy_home, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
