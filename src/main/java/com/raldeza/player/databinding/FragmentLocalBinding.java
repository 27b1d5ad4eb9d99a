/*
 * Wraps the fragment_local layout in an object with typed references to eight required child views
 * and the ConstraintLayout root. Both inflate overloads inflate the layout and pass the root to
 * bind, which also accepts a root inflated elsewhere. bind searches for each ID in a fixed order
 * beneath the root and throws at the first one missing. The private constructor therefore only
 * sees a full set of non-null views, including a ViewPager2 and both the no_permission_layout
 * container and the tvRequest text.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.view.ShapeTextView;
import com.raldeza.player.R;

public final class FragmentLocalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final LinearLayout noPermissionLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ShapeTextView tvAlbum;

    @NonNull
    public final ShapeTextView tvArtist;

    @NonNull
    public final TextView tvRequest;

    @NonNull
    public final ShapeTextView tvSong;

    @NonNull
    public final ViewPager2 viewpager2;

    /**
     * Private, so bind is the only path that creates an instance. The constructor just stores the
     * references bind has already checked.
     */
    private FragmentLocalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivScan,
            @NonNull LinearLayout noPermissionLayout, @NonNull Toolbar toolbar,
            @NonNull ShapeTextView tvAlbum, @NonNull ShapeTextView tvArtist,
            @NonNull TextView tvRequest, @NonNull ShapeTextView tvSong,
            @NonNull ViewPager2 viewpager2) {
        this.rootView = rootView;
        this.ivScan = ivScan;
        this.noPermissionLayout = noPermissionLayout;
        this.toolbar = toolbar;
        this.tvAlbum = tvAlbum;
        this.tvArtist = tvArtist;
        this.tvRequest = tvRequest;
        this.tvSong = tvSong;
        this.viewpager2 = viewpager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLocalBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent, so it has no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLocalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false at inflation, so the call returns the layout's own root. The
        // optional addView then attaches it. A true attachToParent with a null parent fails at
        // addView with a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_local, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLocalBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id, so a break leaves id on the first view that was
        // not found. For example, if ivScan is found but no_permission_layout is missing, the
        // block breaks with id equal to R.id.no_permission_layout. The six later IDs, toolbar
        // through viewpager2, are never searched.
        missingId: {
            id = R.id.ivScan;
            // findChildViewById returns null when no descendant of rootView has the ID. A match of
            // another class makes the cast throw ClassCastException instead.
            ImageView ivScan = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivScan);
            if (ivScan == null) {
                break missingId;
            }

            id = R.id.no_permission_layout;
            LinearLayout noPermissionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.no_permission_layout);
            if (noPermissionLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvAlbum;
            ShapeTextView tvAlbum = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tvAlbum);
            if (tvAlbum == null) {
                break missingId;
            }

            id = R.id.tvArtist;
            ShapeTextView tvArtist = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tvArtist);
            if (tvArtist == null) {
                break missingId;
            }

            id = R.id.tvRequest;
            TextView tvRequest = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRequest);
            if (tvRequest == null) {
                break missingId;
            }

            id = R.id.tvSong;
            ShapeTextView tvSong = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tvSong);
            if (tvSong == null) {
                break missingId;
            }

            id = R.id.viewpager2;
            ViewPager2 viewpager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewpager2);
            if (viewpager2 == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. The root cast throws
            // ClassCastException if fragment_local's root is not a ConstraintLayout.
            return new FragmentLocalBinding((ConstraintLayout) rootView, ivScan, noPermissionLayout,
                    toolbar, tvAlbum, tvArtist, tvRequest, tvSong, viewpager2);
        }
        // getResourceName gives the ID's resource name, so the exception names the missing view
        // rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
