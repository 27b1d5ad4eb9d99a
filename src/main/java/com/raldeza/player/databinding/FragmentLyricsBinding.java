/*
 * Binds the fragment_lyrics layout: a ConstraintLayout root with two TextViews, found under the
 * ids status and tv. An instance exists only after bind has found both, so neither field is null;
 * the inflate overloads inflate the layout and delegate to bind.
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

import androidx.viewbinding.ViewBindings;
import com.raldeza.player.R;

public final class FragmentLyricsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tv;

  private FragmentLyricsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView status,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.status = status;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLyricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by the explicit addView below rather than by LayoutInflater,
    // so bind always receives the layout root. A null parent with attachToParent true throws at
    // that addView.
    View root = inflater.inflate(R.layout.fragment_lyrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLyricsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when status is found but tv is missing, the
    // exception names tv.
    missingId: {
      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new FragmentLyricsBinding((ConstraintLayout) rootView, status, tv);
    }
    // Reached only through a break from the block above, with id still set to the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
