/*
 * Exposes the views of the item_search_record layout: two image views and a title inside a
 * ConstraintLayout root. inflate builds the layout and hands its root to bind. bind casts the
 * root, then finds iv1, iv2 and title in order, throwing a NullPointerException that names the
 * first one missing. The root is reachable both through getRoot and as itemSearchRecordLayout.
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

import androidx.viewbinding.ViewBindings;
import com.raldeza.player.R;

public final class ItemSearchRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Same object as rootView, because bind passes the cast root for both arguments.
     */
    @NonNull
    public final ConstraintLayout itemSearchRecordLayout;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final TextView title;

    private ItemSearchRecordBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ConstraintLayout itemSearchRecordLayout,
                                    @NonNull ImageView iv1, @NonNull ImageView iv2,
                                    @NonNull TextView title) {
        this.rootView = rootView;
        this.itemSearchRecordLayout = itemSearchRecordLayout;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so this layout's own root is returned. It is added to parent only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_search_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Casting first means a root of the wrong type fails with ClassCastException before
            // any child lookup.
            ConstraintLayout itemSearchRecordLayout = (ConstraintLayout) rootView;
            // id is assigned before each search, so a break leaves it naming the view just tried.
            // For example, a missing iv2 leaves id at R.id.iv2, and title is not searched.
            id = R.id.iv1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, R.id.iv1);
            if (iv1 == null) {
                break missingId;
            }
            id = R.id.iv2;
            ImageView iv2 = ViewBindings.findChildViewById(rootView, R.id.iv2);
            if (iv2 == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }

            return new ItemSearchRecordBinding((ConstraintLayout) rootView, itemSearchRecordLayout, iv1,
                    iv2, title);
        }
        // Reached only by a break, with id naming the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
