/*
 * Gives typed access to the views of the item_home_recent layout: an icon, an image, a new_added
 * badge, a number and a title inside a ConstraintLayout root. inflate creates the layout and
 * delegates to bind. bind searches the root for each child in turn and throws a
 * NullPointerException naming the first one missing, so a returned instance always has every field
 * set. The root is exposed both by getRoot and as itemHomeRecentLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.view.ShapeTextView;
import com.raldeza.player.R;

public final class ItemHomeRecentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageFilterView image;
    /**
     * Same object as rootView, because bind passes the cast root for both arguments.
     */
    @NonNull
    public final ConstraintLayout itemHomeRecentLayout;
    @NonNull
    public final ShapeTextView newAdded;
    @NonNull
    public final TextView number;
    @NonNull
    public final TextView title;

    private ItemHomeRecentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
                                  @NonNull ImageFilterView image,
                                  @NonNull ConstraintLayout itemHomeRecentLayout,
                                  @NonNull ShapeTextView newAdded, @NonNull TextView number,
                                  @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.image = image;
        this.itemHomeRecentLayout = itemHomeRecentLayout;
        this.newAdded = newAdded;
        this.number = number;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeRecentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeRecentBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned View as this layout's root. A true
        // attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_home_recent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up icon, image, new_added, number and title in that order and stops at the first null
     * from ViewBindings.findChildViewById. Only that id reaches the exception, and later views are
     * never searched.
     */
    @NonNull
    public static ItemHomeRecentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
            if (icon == null) {
                id = R.id.icon;
                break missingId;
            }
            ImageFilterView image = ViewBindings.findChildViewById(rootView, R.id.image);
            if (image == null) {
                id = R.id.image;
                break missingId;
            }
            // The cast runs after icon and image are found, so a missing icon or image is reported
            // before a wrong root type.
            ConstraintLayout itemHomeRecentLayout = (ConstraintLayout) rootView;
            ShapeTextView newAdded = ViewBindings.findChildViewById(rootView, R.id.new_added);
            if (newAdded == null) {
                id = R.id.new_added;
                break missingId;
            }
            TextView number = ViewBindings.findChildViewById(rootView, R.id.number);
            if (number == null) {
                id = R.id.number;
                break missingId;
            }
            TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                id = R.id.title;
                break missingId;
            }
            return new ItemHomeRecentBinding((ConstraintLayout) rootView, icon, image, itemHomeRecentLayout,
                    newAdded, number, title);
        }
        // id holds the view that failed, and getResourceName renders it as a readable name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
