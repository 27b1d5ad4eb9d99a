/*
 * Gives typed access to the views of R.layout.activity_feedback. inflate creates the tree from the
 * layout and hands its root to bind. bind looks up nine required child views in a fixed order and
 * stores them, with the root, in a new instance. Any missing id makes bind throw a
 * NullPointerException naming that id, and no binding is returned. The two input fields are bound
 * as different classes, so each field's type must match the class the layout declares for it.
 */
package com.raldeza.player.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeEditText;
import com.raldeza.player.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout detailLayout;

  /**
   * Bound as a plain EditText, unlike editEmail, which is bound as ShapeEditText. Changing the
   * class of either one in the layout requires changing its field type and its cast in bind.
   */
  @NonNull
  public final EditText editDetail;

  @NonNull
  public final ShapeEditText editEmail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The constructor is private, so every instance comes from bind with all nine views already
   * found. It stores its arguments without checking them.
   */
  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout detailLayout, @NonNull EditText editDetail,
      @NonNull ShapeEditText editEmail, @NonNull ImageView ivBack, @NonNull TextView title,
      @NonNull TextView title2, @NonNull Toolbar toolbar, @NonNull TextView tvLength,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.detailLayout = detailLayout;
    this.editDetail = editDetail;
    this.editEmail = editEmail;
    this.ivBack = ivBack;
    this.title = title;
    this.title2 = title2;
    this.toolbar = toolbar;
    this.tvLength = tvLength;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the value passed to bind is always the layout root. parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup. Breaking out of this block therefore leaves id
    // naming the first missing view.
    missingId: {
      id = R.id.detail_layout;
      ShapeConstraintLayout detailLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.edit_detail;
      EditText editDetail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editDetail == null) {
        break missingId;
      }

      id = R.id.edit_email;
      // If the layout declares a plain EditText under edit_email, this cast fails with
      // ClassCastException rather than reaching the missing-view throw.
      ShapeEditText editEmail = (ShapeEditText) ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // title and title2 are separate ids and both are required. A layout with title but no title2
      // still reaches the throw.
      id = R.id.title2;
      TextView title2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The cast requires the tree's root to be a
      // ConstraintLayout.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, detailLayout, editDetail,
          editEmail, ivBack, title, title2, toolbar, tvLength, tvSubmit);
    }
    // The message carries the resource name of the id that failed, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
