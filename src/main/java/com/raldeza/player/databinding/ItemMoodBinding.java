/*
 * Gives typed access to the views of the item_mood layout: a color ShapeView and a title text
 * inside a ShapeConstraintLayout root. inflate creates the layout and delegates to bind. bind
 * finds color_view and tv_title and throws a NullPointerException naming whichever is absent
 * first. The root is exposed both by getRoot and as itemMoodLayout.
 */
package com.raldeza.player.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;
import com.raldeza.player.R;

public final class ItemMoodBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;
    @NonNull
    public final ShapeView colorView;
    /**
     * Same object as rootView, because bind passes the cast root for both arguments.
     */
    @NonNull
    public final ShapeConstraintLayout itemMoodLayout;
    @NonNull
    public final TextView tvTitle;

    private ItemMoodBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ShapeView colorView,
                            @NonNull ShapeConstraintLayout itemMoodLayout,
                            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.colorView = colorView;
        this.itemMoodLayout = itemMoodLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoodBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the layout root is returned. It is attached
        // afterwards only on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_mood, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMoodBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            ShapeView colorView = ViewBindings.findChildViewById(rootView, R.id.color_view);
            if (colorView == null) {
                id = R.id.color_view;
                break missingId;
            }
            // The cast happens after color_view is found, so a missing color_view is reported
            // before a wrong root type.
            ShapeConstraintLayout itemMoodLayout = (ShapeConstraintLayout) rootView;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                id = R.id.tv_title;
                break missingId;
            }
            return new ItemMoodBinding((ShapeConstraintLayout) rootView, colorView, itemMoodLayout,
                    tvTitle);
        }
        // id is the view that failed, either color_view or tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
