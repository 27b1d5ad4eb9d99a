/*
 * Wraps the item_home_recent_recy layout, whose LinearLayout root holds a single RecyclerView,
 * recy_recent. inflate builds the layout and bind pulls out that list, throwing a
 * NullPointerException naming recy_recent if it is absent.
 */
package com.raldeza.player.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.raldeza.player.R;

public final class ItemHomeRecentRecyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyRecent;

    private ItemHomeRecentRecyBinding(@NonNull LinearLayout rootView,
                                      @NonNull RecyclerView recyRecent) {
        this.rootView = rootView;
        this.recyRecent = recyRecent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeRecentRecyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeRecentRecyBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the LinearLayout root itself is returned. It is then added to
        // a non-null parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_home_recent_recy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeRecentRecyBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            RecyclerView recyRecent = ViewBindings.findChildViewById(rootView, R.id.recy_recent);
            // Returns from the success branch. Falling out of the block means the lookup failed,
            // and the root is cast to LinearLayout only after the list is found.
            if (recyRecent != null) {
                return new ItemHomeRecentRecyBinding((LinearLayout) rootView, recyRecent);
            }
            id = R.id.recy_recent;
        }
        // Only recy_recent can be missing here, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
