/*
 * Holds typed references to the views of the item_download layout, so callers do not repeat id
 * lookups. Callers get an instance either from inflate, which builds the layout and passes its
 * root to bind, or from bind on a view they already have. bind resolves each required child by id
 * and throws a NullPointerException naming the first one it cannot find, so no returned instance
 * holds a null view. The root must be a ConstraintLayout and is reachable both through getRoot and
 * through itemDownloadLayout.
 */
package com.raldeza.player.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.raldeza.player.R;

public final class ItemDownloadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout itemDownloadLayout;
    @NonNull
    public final ImageFilterView ivImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView statusDownloading;
    @NonNull
    public final TextView statusFailed;
    @NonNull
    public final TextView statusWaiting;
    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind or the inflate methods, which check every view
     * first.
     */
    private ItemDownloadBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ConstraintLayout itemDownloadLayout,
                                @NonNull ImageFilterView ivImage,
                                @NonNull ProgressBar progressBar,
                                @NonNull TextView statusDownloading,
                                @NonNull TextView statusFailed,
                                @NonNull TextView statusWaiting,
                                @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.itemDownloadLayout = itemDownloadLayout;
        this.ivImage = ivImage;
        this.progressBar = progressBar;
        this.statusDownloading = statusDownloading;
        this.statusFailed = statusFailed;
        this.statusWaiting = statusWaiting;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Passing false for attachToRoot makes inflate return the layout's own root rather than
        // the parent, while a non-null parent still supplies layout params. A true attachToParent
        // requires a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.item_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks children in this order: iv_image, progress_bar, status_downloading, status_failed,
     * status_waiting, tv_title. A null from ViewBindings.findChildViewById is treated as missing.
     * Only the first missing id is reported; later ones are never looked up.
     */
    @NonNull
    public static ItemDownloadBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The cast runs before any lookup, so a root of another type fails with
            // ClassCastException before any missing-view check.
            ConstraintLayout itemDownloadLayout = (ConstraintLayout) rootView;
            // id is set before each lookup, so on a break it names exactly the view that came back
            // null. For example, if progress_bar is absent, id still holds R.id.progress_bar when
            // control leaves the block.
            id = R.id.iv_image;
            ImageFilterView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.status_downloading;
            TextView statusDownloading = ViewBindings.findChildViewById(rootView, R.id.status_downloading);
            if (statusDownloading == null) {
                break missingId;
            }
            id = R.id.status_failed;
            TextView statusFailed = ViewBindings.findChildViewById(rootView, R.id.status_failed);
            if (statusFailed == null) {
                break missingId;
            }
            id = R.id.status_waiting;
            TextView statusWaiting = ViewBindings.findChildViewById(rootView, R.id.status_waiting);
            if (statusWaiting == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemDownloadBinding((ConstraintLayout) rootView, itemDownloadLayout, ivImage,
                    progressBar, statusDownloading, statusFailed, statusWaiting, tvTitle);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
