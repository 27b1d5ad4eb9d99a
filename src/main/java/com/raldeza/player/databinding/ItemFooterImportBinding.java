/*
 * Binds the views of the item_footer_import layout to typed fields. inflate builds the layout and
 * hands its root to bind, which finds bg, bottom_view, image and title by id. The root must be a
 * ShapeConstraintLayout and is exposed both by getRoot and as itemFooterImportLayout. An absent
 * child stops the lookups and raises a NullPointerException carrying that child's resource name.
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

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;
import com.raldeza.player.R;

public final class ItemFooterImportBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;
    @NonNull
    public final ShapeView bg;
    @NonNull
    public final ShapeView bottomView;
    @NonNull
    public final ImageView image;
    /**
     * Same object as rootView, because bind passes the cast root for both arguments.
     */
    @NonNull
    public final ShapeConstraintLayout itemFooterImportLayout;
    @NonNull
    public final TextView title;

    private ItemFooterImportBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ShapeView bg,
                                    @NonNull ShapeView bottomView, @NonNull ImageView image,
                                    @NonNull ShapeConstraintLayout itemFooterImportLayout,
                                    @NonNull TextView title) {
        this.rootView = rootView;
        this.bg = bg;
        this.bottomView = bottomView;
        this.image = image;
        this.itemFooterImportLayout = itemFooterImportLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFooterImportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFooterImportBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned root is the layout itself. addView then attaches
        // it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_footer_import, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is bg, bottom_view, image, title. The first null result from
     * ViewBindings.findChildViewById is the one named in the thrown NullPointerException.
     */
    @NonNull
    public static ItemFooterImportBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            ShapeView bg = ViewBindings.findChildViewById(rootView, R.id.bg);
            if (bg == null) {
                // id is assigned only inside each failure branch. That is enough, because the
                // block is left only through these breaks or the return.
                id = R.id.bg;
                break missingId;
            }
            ShapeView bottomView = ViewBindings.findChildViewById(rootView, R.id.bottom_view);
            if (bottomView == null) {
                id = R.id.bottom_view;
                break missingId;
            }
            ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
            if (image == null) {
                id = R.id.image;
                break missingId;
            }
            // The cast sits between the image and title lookups. A wrong root type therefore shows
            // up as ClassCastException only when bg, bottom_view and image all exist; otherwise
            // the missing-view exception comes first.
            ShapeConstraintLayout itemFooterImportLayout = (ShapeConstraintLayout) rootView;
            TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                id = R.id.title;
                break missingId;
            }
            return new ItemFooterImportBinding((ShapeConstraintLayout) rootView, bg, bottomView, image,
                    itemFooterImportLayout, title);
        }
        // getResourceName converts the id recorded at the break into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
