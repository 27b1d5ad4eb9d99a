/*
 * Wraps the fragment_local_artist layout in an object with its ConstraintLayout root plus a
 * RecyclerView and a StateLayout. It requires the same two child IDs as FragmentLocalAlbumBinding,
 * but searches them in a different layout. inflate feeds the inflated root to bind, which either
 * returns an object with both fields non-null or throws for the first ID it cannot find.
 */
package com.raldeza.player.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import androidx.viewbinding.ViewBindings;
import com.raldeza.player.R;

public final class FragmentLocalArtistBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StateLayout stateLayout;

    private FragmentLocalArtistBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull StateLayout stateLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLocalArtistBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is created without container layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLocalArtistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params because attach is fixed to false. Attaching happens
        // through addView when requested, which needs a non-null parent to avoid a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_local_artist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLocalArtistBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the ID currently being searched, so leaving the block by break reports the
        // first one not found. If recycler_view is found but stateLayout is not, id equals
        // R.id.stateLayout when the exception is built.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.stateLayout;
            StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, R.id.stateLayout);
            if (stateLayout == null) {
                break missingId;
            }

            // Reached only when both lookups succeed. The root cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new FragmentLocalArtistBinding((ConstraintLayout) rootView, recyclerView,
                    stateLayout);
        }
        // The ID is turned into its resource name so the message shows a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
