/*
 * Wraps the layout_fnav view tree in typed fields: a RelativeLayout, an ImageView, an
 * ImageFilterView, three FrameLayouts, a Button and three TextViews. Both inflate overloads end in
 * bind. bind fetches each child by id, casts it to its declared type and passes them all to the
 * private constructor, so a binding exists only when every listed view was found.
 */
package com.raldeza.player.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import androidx.viewbinding.ViewBindings;
import com.raldeza.player.R;

public final class LayoutFnavBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageFilterView ivIcon;

  @NonNull
  public final FrameLayout mediaView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so navLayout and getRoot() return
   * the same FrameLayout instance.
   */
  @NonNull
  public final FrameLayout navLayout;

  @NonNull
  public final FrameLayout optionsView;

  @NonNull
  public final Button tvAction;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvTime;

  private LayoutFnavBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout closeLayout,
      @NonNull ImageView ivClose, @NonNull ImageFilterView ivIcon,
      @NonNull FrameLayout mediaView, @NonNull FrameLayout navLayout,
      @NonNull FrameLayout optionsView, @NonNull Button tvAction, @NonNull TextView tvBody,
      @NonNull TextView tvHeadline, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.closeLayout = closeLayout;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.mediaView = mediaView;
    this.navLayout = navLayout;
    this.optionsView = optionsView;
    this.tvAction = tvAction;
    this.tvBody = tvBody;
    this.tvHeadline = tvHeadline;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public static LayoutFnavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFnavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent then only supplies layout
    // params for the root, and the call returns the inflated root rather than the parent, which is
    // the view bind expects.
    View root = inflater.inflate(R.layout.layout_fnav, parent, false);
    // When true, parent must be non-null, since the root is added to it by hand here after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFnavBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // A break from this block skips the return and falls through to the throw, with id still
    // holding the id that failed. Lookups after the first miss never run.
    missingId: {
      id = R.id.close_layout;
      RelativeLayout closeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageFilterView ivIcon = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.media_view;
      FrameLayout mediaView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      // findChildViewById searches beneath the root, so the root is taken directly. This cast and
      // the one at the return throw ClassCastException if the root is not a FrameLayout.
      FrameLayout navLayout = (FrameLayout) rootView;

      id = R.id.options_view;
      FrameLayout optionsView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionsView == null) {
        break missingId;
      }

      id = R.id.tv_action;
      Button tvAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_headline;
      TextView tvHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutFnavBinding((FrameLayout) rootView, closeLayout, ivClose, ivIcon, mediaView,
          navLayout, optionsView, tvAction, tvBody, tvHeadline, tvTime);
    }
    // Example: if close_layout is found but iv_close is not, id still equals R.id.iv_close and the
    // message ends in the form package:id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
