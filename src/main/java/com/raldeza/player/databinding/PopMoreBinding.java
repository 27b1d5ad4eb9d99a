/*
 * Binds the pop_more layout, whose ShapeConstraintLayout root holds sixteen required children: row
 * layouts for artist, download, like, save and timer; download and like icons; an image view;
 * title, artist, download, timer and plain tv text views; a blank view; an inner bottom layout;
 * and a divider. bind resolves each child by id in a fixed order and hands them to the private
 * constructor only when every lookup succeeds. The inflate overloads route through bind, so every
 * way of getting an instance passes the same check. The fields are final and assigned once, so a
 * binding keeps pointing at the views of the tree it was built from.
 */
package com.raldeza.player.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.raldeza.player.R;

public final class PopMoreBinding implements ViewBinding {

    @NonNull
    public final LinearLayout artistLayout;

    @NonNull
    public final View blank;

    /**
     * A second ShapeConstraintLayout found among the root's descendants; it is distinct from
     * rootView, which is what getRoot returns.
     */
    @NonNull
    public final ShapeConstraintLayout bottomLayout;

    @NonNull
    public final LinearLayout downloadLayout;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final ImageFilterView ivImage;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final LinearLayout likeLayout;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout saveLayout;

    @NonNull
    public final LinearLayout timerLayout;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvArtist;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvTimer;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private and exposed only through getRoot; it is the same object passed to bind, cast to
     * ShapeConstraintLayout.
     */
    @NonNull
    private final ShapeConstraintLayout rootView;

    /**
     * Private, so instances come only from bind, which passes only non-null views. The argument
     * order must match the call in bind exactly: there are five LinearLayout and five TextView
     * parameters, so swapping two of them would compile yet wire the wrong view to a field.
     */
    private PopMoreBinding(@NonNull ShapeConstraintLayout rootView, @NonNull LinearLayout artistLayout, @NonNull View blank, @NonNull ShapeConstraintLayout bottomLayout, @NonNull LinearLayout downloadLayout, @NonNull ImageView ivDownload, @NonNull ImageFilterView ivImage, @NonNull ImageView ivLike, @NonNull LinearLayout likeLayout, @NonNull View line, @NonNull LinearLayout saveLayout, @NonNull LinearLayout timerLayout, @NonNull TextView tv, @NonNull TextView tvArtist, @NonNull TextView tvDownload, @NonNull TextView tvTimer, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.artistLayout = artistLayout;
        this.blank = blank;
        this.bottomLayout = bottomLayout;
        this.downloadLayout = downloadLayout;
        this.ivDownload = ivDownload;
        this.ivImage = ivImage;
        this.ivLike = ivLike;
        this.likeLayout = likeLayout;
        this.line = line;
        this.saveLayout = saveLayout;
        this.timerLayout = timerLayout;
        this.tv = tv;
        this.tvArtist = tvArtist;
        this.tvDownload = tvDownload;
        this.tvTimer = tvTimer;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static PopMoreBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, and each branch overwrites it before searching, so on
        // failure it names the first missing view in this order; for example, if everything
        // through likeLayout is found but line is absent, id equals R.id.line and the message
        // names line.
        int id = R.id.artistLayout;
        // Each cast assumes the layout declares this id on a view of the matching class; a view of
        // another class under this id throws ClassCastException rather than the missing-view
        // exception.
        LinearLayout artistLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.artistLayout);
        if (artistLayout != null) {
            id = R.id.blank;
            View blank = ViewBindings.findChildViewById(rootView, R.id.blank);
            if (blank != null) {
                id = R.id.bottomLayout;
                ShapeConstraintLayout bottomLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.bottomLayout);
                if (bottomLayout != null) {
                    id = R.id.downloadLayout;
                    LinearLayout downloadLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.downloadLayout);
                    if (downloadLayout != null) {
                        id = R.id.iv_download;
                        ImageView ivDownload = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_download);
                        if (ivDownload != null) {
                            id = R.id.iv_image;
                            ImageFilterView ivImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.iv_image);
                            if (ivImage != null) {
                                id = R.id.iv_like;
                                ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_like);
                                if (ivLike != null) {
                                    id = R.id.likeLayout;
                                    LinearLayout likeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.likeLayout);
                                    if (likeLayout != null) {
                                        id = R.id.line;
                                        View line = ViewBindings.findChildViewById(rootView, R.id.line);
                                        if (line != null) {
                                            id = R.id.saveLayout;
                                            LinearLayout saveLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.saveLayout);
                                            if (saveLayout != null) {
                                                id = R.id.timerLayout;
                                                LinearLayout timerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.timerLayout);
                                                if (timerLayout != null) {
                                                    id = R.id.tv;
                                                    TextView tv = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv);
                                                    if (tv != null) {
                                                        id = R.id.tv_artist;
                                                        TextView tvArtist = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_artist);
                                                        if (tvArtist != null) {
                                                            id = R.id.tv_download;
                                                            TextView tvDownload = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_download);
                                                            if (tvDownload != null) {
                                                                id = R.id.tv_timer;
                                                                TextView tvTimer = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_timer);
                                                                if (tvTimer != null) {
                                                                    id = R.id.tv_title;
                                                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                                                    if (tvTitle != null) {
                                                                        // Reached only when all sixteen lookups returned
                                                                        // non-null; the root itself is cast, not searched.
                                                                        return new PopMoreBinding((ShapeConstraintLayout) rootView, artistLayout, blank, bottomLayout, downloadLayout, ivDownload, ivImage, ivLike, likeLayout, line, saveLayout, timerLayout, tv, tvArtist, tvDownload, tvTimer, tvTitle);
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
                            }
                        }
                    }
                }
            }
        }
        // Control falls out of the nested ifs only when one lookup was null; getResourceName turns
        // the numeric id into its resource name so the message says which view was missing.
        String prefix = "Missing required view with ID: ";
        throw new NullPointerException(prefix.concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static PopMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the inflated root gets no layout params from a container and is
        // returned without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to inflate, so parent only supplies layout params here;
        // attaching separately below keeps the returned view the inflated root rather than parent.
        View root = inflater.inflate(R.layout.pop_more, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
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
