/*
 * Binds the pop_play_quality layout under a ShapeConstraintLayout root. The layout pairs a high
 * and a standard option, each with a label, a second text view and a ShapeView, and adds a close
 * icon, a suggest1 image, a title and a tvSubscribe text view. bind checks the ten children in a
 * fixed order and builds the binding only if all exist. The inflate overloads inflate the layout
 * unattached, optionally add it to a parent, and then go through bind.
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

public final class PopPlayQualityBinding implements ViewBinding {

    @NonNull
    public final TextView high;

    @NonNull
    public final TextView highText;

    @NonNull
    public final ShapeView highView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView standard;

    @NonNull
    public final TextView standardText;

    @NonNull
    public final ShapeView standardView;

    @NonNull
    public final ImageView suggest1;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvSubscribe;

    @NonNull
    private final ShapeConstraintLayout rootView;

    /**
     * Private; bind passes high through tvSubscribe already null-checked. Many parameters share
     * the TextView type, so reordering arguments at the call site would still compile but wire the
     * wrong views.
     */
    private PopPlayQualityBinding(@NonNull ShapeConstraintLayout rootView, @NonNull TextView high, @NonNull TextView highText, @NonNull ShapeView highView, @NonNull ImageView ivClose, @NonNull TextView standard, @NonNull TextView standardText, @NonNull ShapeView standardView, @NonNull ImageView suggest1, @NonNull TextView title, @NonNull TextView tvSubscribe) {
        this.rootView = rootView;
        this.high = high;
        this.highText = highText;
        this.highView = highView;
        this.ivClose = ivClose;
        this.standard = standard;
        this.standardText = standardText;
        this.standardView = standardView;
        this.suggest1 = suggest1;
        this.title = title;
        this.tvSubscribe = tvSubscribe;
    }

    @NonNull
    public static PopPlayQualityBinding bind(@NonNull View rootView) {
        // id names the lookup in progress so the failure message reports the first missing view;
        // for example, with high present but the next view absent, id already holds that next
        // view's id when the exception is built.
        int id = R.id.high;
        TextView high = (TextView) ViewBindings.findChildViewById(rootView, R.id.high);
        if (high != null) {
            // This lookup, like the standardText one, uses a literal integer id instead of an R.id
            // constant. The value is stored in id the same way, so on failure the message still
            // resolves its resource name through getResourceName.
            id = 2131362180;
            TextView highText = (TextView) ViewBindings.findChildViewById(rootView, 2131362180);
            if (highText != null) {
                id = R.id.highView;
                // A view found under this id that is not a ShapeView throws ClassCastException,
                // not the missing-view exception.
                ShapeView highView = (ShapeView) ViewBindings.findChildViewById(rootView, R.id.highView);
                if (highView != null) {
                    id = R.id.iv_close;
                    ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
                    if (ivClose != null) {
                        id = R.id.standard;
                        TextView standard = (TextView) ViewBindings.findChildViewById(rootView, R.id.standard);
                        if (standard != null) {
                            id = 2131362558;
                            TextView standardText = (TextView) ViewBindings.findChildViewById(rootView, 2131362558);
                            if (standardText != null) {
                                id = R.id.standardView;
                                ShapeView standardView = (ShapeView) ViewBindings.findChildViewById(rootView, R.id.standardView);
                                if (standardView != null) {
                                    id = R.id.suggest1;
                                    ImageView suggest1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.suggest1);
                                    if (suggest1 != null) {
                                        id = R.id.title;
                                        TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                                        if (title != null) {
                                            id = R.id.tv_subscribe;
                                            TextView tvSubscribe = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_subscribe);
                                            if (tvSubscribe != null) {
                                                // All ten lookups succeeded; the root is cast
                                                // without a search, so it must itself be a
                                                // ShapeConstraintLayout.
                                                return new PopPlayQualityBinding((ShapeConstraintLayout) rootView, high, highText, highView, ivClose, standard, standardText, standardView, suggest1, title, tvSubscribe);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup is null; if id is not a known resource, getResourceName throws
        // Resources.NotFoundException, which replaces the NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static PopPlayQualityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopPlayQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to inflate, so the inflated view, not parent, is returned;
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.pop_play_quality, parent, false);
        // parent must be non-null here, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return this.rootView;
    }
}
