/*
 * Binds the item_song_title layout, whose RelativeLayout root holds a single title TextView.
 * inflate creates the tree and passes its root to bind, which casts the root, finds the title by
 * id and returns the binding. If the title is absent, bind throws a NullPointerException naming
 * its id.
 */
package com.raldeza.player.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.raldeza.player.R;

public final class ItemSongTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind casts the root once and stores it in both places.
   */
  @NonNull
  public final RelativeLayout itemLayoutSongTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemSongTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayoutSongTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemLayoutSongTitle = itemLayoutSongTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSongTitleBinding bind(@NonNull View rootView) {
    // Set before the only lookup, so it always holds the title's id when the block exits early.
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before the title is
      // searched for.
      RelativeLayout itemLayoutSongTitle = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSongTitleBinding((RelativeLayout) rootView, itemLayoutSongTitle, tvTitle);
    }
    // Turns the numeric id into a package:type/entry name so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemSongTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, giving no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSongTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the item root itself, which bind requires.
    View root = inflater.inflate(R.layout.item_song_title, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
