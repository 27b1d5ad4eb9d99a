/*
 * Binds the views of the item_song layout into typed fields, including the app's DownloadView and
 * a CircularProgressBar, under a ConstraintLayout root. inflate builds the layout and passes its
 * root to bind. bind resolves seven children in a fixed order and throws a NullPointerException
 * naming the first absent one, so a returned instance never holds a null view. The root is exposed
 * by getRoot and also as itemSongLayout.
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
import com.hjq.shape.view.ShapeView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.raldeza.player.R;
import com.raldeza.player.ui.view.DownloadView;

public final class ItemSongBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final DownloadView downloadView;
    /**
     * Same object as rootView, because bind passes the cast root for both arguments.
     */
    @NonNull
    public final ConstraintLayout itemSongLayout;
    @NonNull
    public final ImageFilterView ivImage;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final CircularProgressBar progressbar;
    @NonNull
    public final ShapeView shelter;
    @NonNull
    public final TextView tvArtist;
    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so every instance comes from bind, which checks all eight references first.
     */
    private ItemSongBinding(@NonNull ConstraintLayout rootView,
                            @NonNull DownloadView downloadView,
                            @NonNull ConstraintLayout itemSongLayout,
                            @NonNull ImageFilterView ivImage, @NonNull ImageView ivMore,
                            @NonNull CircularProgressBar progressbar, @NonNull ShapeView shelter,
                            @NonNull TextView tvArtist, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.downloadView = downloadView;
        this.itemSongLayout = itemSongLayout;
        this.ivImage = ivImage;
        this.ivMore = ivMore;
        this.progressbar = progressbar;
        this.shelter = shelter;
        this.tvArtist = tvArtist;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSongBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned View is the song item's own root. A true
        // attachToParent requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_song, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSongBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // For download_view alone, id is set inside the failure branch. Later lookups set it
            // before searching.
            DownloadView downloadView = ViewBindings.findChildViewById(rootView, R.id.download_view);
            if (downloadView == null) {
                id = R.id.download_view;
                break missingId;
            }
            // The cast runs only after download_view is found, so a missing download_view is
            // reported before a wrong root type.
            ConstraintLayout itemSongLayout = (ConstraintLayout) rootView;
            // From here on, id is overwritten before each lookup so a break reports the view just
            // tried. For example, if iv_image, iv_more and progressbar exist but shelter does not,
            // id ends at R.id.shelter and tv_artist and tv_title are never searched.
            id = R.id.iv_image;
            ImageFilterView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, R.id.iv_more);
            if (ivMore == null) {
                break missingId;
            }
            id = R.id.progressbar;
            CircularProgressBar progressbar = ViewBindings.findChildViewById(rootView, R.id.progressbar);
            if (progressbar == null) {
                break missingId;
            }
            id = R.id.shelter;
            ShapeView shelter = ViewBindings.findChildViewById(rootView, R.id.shelter);
            if (shelter == null) {
                break missingId;
            }
            id = R.id.tv_artist;
            TextView tvArtist = ViewBindings.findChildViewById(rootView, R.id.tv_artist);
            if (tvArtist == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemSongBinding((ConstraintLayout) rootView, downloadView, itemSongLayout,
                    ivImage, ivMore, progressbar, shelter, tvArtist, tvTitle);
        }
        // getResourceName converts the recorded id into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
