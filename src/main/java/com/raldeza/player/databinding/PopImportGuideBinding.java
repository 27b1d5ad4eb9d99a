/*
 * Binds the pop_import_guide layout to seven child views under a ShapeConstraintLayout root.
 * inflate builds the views and passes the root to bind. bind looks up content, ivClose, logo,
 * title, tvCancel, tvImport and youtube in that order and throws naming the first absent id. The
 * children include an ImageFilterView from ConstraintLayout's utils package alongside plain
 * ImageViews and TextViews.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.raldeza.player.R;

public final class PopImportGuideBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as ImageFilterView, so the layout's logo view must be that class or a subclass for
   * bind's cast to pass.
   */
  @NonNull
  public final ImageFilterView logo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final ImageView youtube;

  /**
   * Private, so instances come only from bind, which passes views already checked for null.
   */
  private PopImportGuideBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView content, @NonNull ImageView ivClose, @NonNull ImageFilterView logo,
      @NonNull TextView title, @NonNull TextView tvCancel, @NonNull TextView tvImport,
      @NonNull ImageView youtube) {
    this.rootView = rootView;
    this.content = content;
    this.ivClose = ivClose;
    this.logo = logo;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvImport = tvImport;
    this.youtube = youtube;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopImportGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); without a parent, the root's layout_* attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopImportGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so inflate returns the inflated root rather than the parent. With
    // attachToParent true and a null parent, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_import_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopImportGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code, with id still
    // holding the failed id.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageFilterView logo = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvImport;
      TextView tvImport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImport == null) {
        break missingId;
      }

      id = R.id.youtube;
      ImageView youtube = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (youtube == null) {
        break missingId;
      }

      return new PopImportGuideBinding((ShapeConstraintLayout) rootView, content, ivClose, logo,
          title, tvCancel, tvImport, youtube);
    }
    // Example: if logo is missing, content and ivClose were found first, and the message ends with
    // logo's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
