/*
 * Wraps the fragment_library layout in an object with typed references to its nineteen required
 * child views and its ConstraintLayout root. The inflate overloads inflate the layout, optionally
 * attach it to a parent, and pass the root to bind. bind can also be called on a root inflated
 * elsewhere. bind looks up each ID in turn beneath the root and stops at the first one missing, so
 * an instance exists only when every field is non-null. Every ID searched in bind must be present
 * under the root; adding or removing one means changing the fields, the constructor and bind
 * together.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.raldeza.player.R;

public final class FragmentLibraryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView banner;

    /**
     * Group is a ConstraintLayout helper view. Its visibility is applied to the views it
     * references, and it is found by ID like any other child.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final ShapeView likeView;

    @NonNull
    public final ImageView liked;

    @NonNull
    public final ShapeTextView likedRed;

    @NonNull
    public final TextView lottie;

    @NonNull
    public final ShapeTextView offlineRed;

    @NonNull
    public final ShapeView offlineView;

    @NonNull
    public final ImageView popDownload;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ShapeConstraintLayout tipLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ShapeTextView tvName;

    @NonNull
    public final TextView tvOffline;

    @NonNull
    public final ShapeTextView youtube;

    /**
     * Private, so only bind creates instances. The twenty arguments must stay in the same order as
     * the call in bind, since several neighbouring parameters share a type and a swap would still
     * compile.
     */
    private FragmentLibraryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView banner,
            @NonNull Group group, @NonNull ImageView iv, @NonNull ImageView ivClose,
            @NonNull ImageView ivSetting, @NonNull ShapeView likeView, @NonNull ImageView liked,
            @NonNull ShapeTextView likedRed, @NonNull TextView lottie,
            @NonNull ShapeTextView offlineRed, @NonNull ShapeView offlineView,
            @NonNull ImageView popDownload, @NonNull RecyclerView recyclerView,
            @NonNull ShapeConstraintLayout tipLayout, @NonNull TextView title,
            @NonNull Toolbar toolbar, @NonNull ShapeTextView tvName, @NonNull TextView tvOffline,
            @NonNull ShapeTextView youtube) {
        this.rootView = rootView;
        this.banner = banner;
        this.group = group;
        this.iv = iv;
        this.ivClose = ivClose;
        this.ivSetting = ivSetting;
        this.likeView = likeView;
        this.liked = liked;
        this.likedRed = likedRed;
        this.lottie = lottie;
        this.offlineRed = offlineRed;
        this.offlineView = offlineView;
        this.popDownload = popDownload;
        this.recyclerView = recyclerView;
        this.tipLayout = tipLayout;
        this.title = title;
        this.toolbar = toolbar;
        this.tvName = tvName;
        this.tvOffline = tvOffline;
        this.youtube = youtube;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent, so it gets no layout params from a container and
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here because attaching is hard-coded
        // to false. The optional addView that follows does the attaching. Passing true with a null
        // parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_library, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLibraryBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its ID in id before searching, so a break leaves id naming the first
        // view that was not found. For example, if only youtube, the last ID, is missing, all
        // eighteen earlier lookups succeed and the message still names youtube. If banner is
        // missing, the block breaks at once and none of the other eighteen IDs is searched.
        missingId: {
            id = R.id.banner;
            // findChildViewById returns null when no descendant of rootView has this ID. A view
            // with the ID but a different class makes the cast throw ClassCastException rather
            // than break.
            ImageView banner = (ImageView) ViewBindings.findChildViewById(rootView, R.id.banner);
            if (banner == null) {
                break missingId;
            }

            id = R.id.group;
            Group group = (Group) ViewBindings.findChildViewById(rootView, R.id.group);
            if (group == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_setting;
            ImageView ivSetting = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_setting);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.likeView;
            ShapeView likeView = (ShapeView) ViewBindings.findChildViewById(rootView, R.id.likeView);
            if (likeView == null) {
                break missingId;
            }

            id = R.id.liked;
            ImageView liked = (ImageView) ViewBindings.findChildViewById(rootView, R.id.liked);
            if (liked == null) {
                break missingId;
            }

            id = R.id.liked_red;
            ShapeTextView likedRed = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.liked_red);
            if (likedRed == null) {
                break missingId;
            }

            id = R.id.lottie;
            TextView lottie = (TextView) ViewBindings.findChildViewById(rootView, R.id.lottie);
            if (lottie == null) {
                break missingId;
            }

            id = R.id.offline_red;
            ShapeTextView offlineRed = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.offline_red);
            if (offlineRed == null) {
                break missingId;
            }

            id = R.id.offlineView;
            ShapeView offlineView = (ShapeView) ViewBindings.findChildViewById(rootView, R.id.offlineView);
            if (offlineView == null) {
                break missingId;
            }

            id = R.id.pop_download;
            ImageView popDownload = (ImageView) ViewBindings.findChildViewById(rootView, R.id.pop_download);
            if (popDownload == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tipLayout;
            ShapeConstraintLayout tipLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.tipLayout);
            if (tipLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvName;
            ShapeTextView tvName = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvOffline;
            TextView tvOffline = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvOffline);
            if (tvOffline == null) {
                break missingId;
            }

            id = R.id.youtube;
            ShapeTextView youtube = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.youtube);
            if (youtube == null) {
                break missingId;
            }

            // This is reached only after all nineteen lookups return non-null views. The root cast
            // throws ClassCastException if fragment_library's root is not a ConstraintLayout.
            return new FragmentLibraryBinding((ConstraintLayout) rootView, banner, group, iv,
                    ivClose, ivSetting, likeView, liked, likedRed, lottie, offlineRed, offlineView,
                    popDownload, recyclerView, tipLayout, title, toolbar, tvName, tvOffline,
                    youtube);
        }
        // The ID is turned into its resource name so the NullPointerException message names the
        // missing view rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
