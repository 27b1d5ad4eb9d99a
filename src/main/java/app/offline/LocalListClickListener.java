/*
 * Handles taps on the buttons of the local song list, with each instance bound to one action.
 * Every branch first applies an 800 ms debounce against a Long timestamp in the button's tag and
 * passes the tap time to ErrorLogger.markClicked. Action 0 shuffle-plays the songs shown in the
 * fragment's RecyclerView, 1 turns edit mode on, 2 toggles selection of every song, and any other
 * value turns edit mode off. Selection state lives in the fragment's allSelected flag and in each
 * SongEntity's selected flag, and action 2 keeps the two in step.
 */
package app.offline;

import app.util.extensions.RecyclerBinder;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.FragmentLocalListBinding;

import app.charts.PreferenceStore;
import app.common.ErrorLogger;
import app.player.playback.MusicLibrary;
import app.player.playback.QueueController;
import app.init.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;
import compat.ContextCompatHelper;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class LocalListClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 have their own branches; every other value, such as 3, leaves edit mode.
     */
    public final int action;
    public final ShapeTextView view;
    public final LocalSongFragment fragment;

    public LocalListClickListener(ShapeTextView shape_text_view, LocalSongFragment local_song_fragment, int action) {
        this.action = action;
        this.view = shape_text_view;
        this.fragment = local_song_fragment;
    }

    @Override
    public final void onClick(View view) {
        int drawableRes;
        int action = this.action;
        ShapeTextView shapeTextView = this.view;
        LocalSongFragment localSongFragment = this.fragment;
        switch (action) {
            case 0:
                long currentTimeMillis = System.currentTimeMillis();
                Object tag = shapeTextView.getTag();
                Long lValueOf = tag instanceof Long ? (Long) tag : null;
                // A missing or non-Long tag counts as 0, so the first tap passes; later taps pass
                // only when more than 800 ms have elapsed since the stored time.
                if (currentTimeMillis - (lValueOf != null ? lValueOf.longValue() : 0L) > 800) {
                    ErrorLogger.markClicked(currentTimeMillis, shapeTextView, view);
                    RecyclerView recyclerView = ((FragmentLocalListBinding) localSongFragment.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                    // Only SongEntity models are kept, and other row types in the adapter are
                    // skipped. A null model list, or a list with no songs, leaves playback
                    // untouched.
                    Iterable models = RecyclerBinder.getModels(recyclerView);
                    if (models != null) {
                        ArrayList arrayList = new ArrayList();
                        for (Object obj : models) {
                            if (obj instanceof SongEntity) {
                                arrayList.add(obj);
                            }
                        }
                        if (!arrayList.isEmpty()) {
                            // Shuffle-plays all songs, starting at a random position.
                            PreferenceStore.instance.getIsShuffle().setValue(Boolean.TRUE);
                            MusicLibrary musicLibrary = AppContextHolder.getMusicLibrary();
                            // For five songs the indices are 0..4, and random picks one of them as
                            // the start position. The shuffle preference is set before playList is
                            // called, and the library must be a QueueController or the cast throws
                            // ClassCastException.
                            IntRange indices = CollectionsKt.getIndices(arrayList);
                            ((QueueController) musicLibrary).playList(RangesKt.random(indices, Random.Default), arrayList, true);
                        }
                    }
                }
                break;
            case 1:
                long currentTimeMillis2 = System.currentTimeMillis();
                Object tag2 = shapeTextView.getTag();
                Long lValueOf2 = tag2 instanceof Long ? (Long) tag2 : null;
                if (currentTimeMillis2 - (lValueOf2 != null ? lValueOf2.longValue() : 0L) > 800) {
                    ErrorLogger.markClicked(currentTimeMillis2, shapeTextView, view);
                    localSongFragment.setEditMode(true);
                }
                break;
            case 2:
                long currentTimeMillis3 = System.currentTimeMillis();
                Object tag3 = shapeTextView.getTag();
                Long lValueOf3 = tag3 instanceof Long ? (Long) tag3 : null;
                if (currentTimeMillis3 - (lValueOf3 != null ? lValueOf3.longValue() : 0L) > 800) {
                    ErrorLogger.markClicked(currentTimeMillis3, shapeTextView, view);
                    // Flips the fragment-wide flag first; the icon and every song's flag below
                    // follow this new value.
                    boolean selectAll = !localSongFragment.allSelected;
                    localSongFragment.allSelected = selectAll;
                    if (selectAll) {
                        // One of two drawable resources is chosen by the new state and set as the
                        // left drawable of the select-all label.
                        drawableRes = 2131230975;
                    } else {
                        drawableRes = 2131230974;
                    }
                    Drawable drawable = ContextCompatHelper.getDrawable(localSongFragment.requireContext(), drawableRes);
                    ((FragmentLocalListBinding) localSongFragment.getBinding()).tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
                    RecyclerView recyclerView2 = ((FragmentLocalListBinding) localSongFragment.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
                    // Reads the adapter's mutable model list and again keeps only SongEntity
                    // items.
                    Iterable allModels = RecyclerBinder.getMutableModels(recyclerView2);
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj2 : allModels) {
                        if (obj2 instanceof SongEntity) {
                            arrayList2.add(obj2);
                        }
                    }
                    Iterator it = arrayList2.iterator();
                    // Every song gets the same selected value, so after one tap either all songs
                    // are selected or none are.
                    while (it.hasNext()) {
                        ((SongEntity) it.next()).setSelected(localSongFragment.allSelected);
                    }
                    RecyclerView recyclerView3 = ((FragmentLocalListBinding) localSongFragment.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView3, "recyclerView");
                    // Rebinds all rows after the flags change, so each row shows its new selection
                    // state.
                    RecyclerBinder.getBindingAdapter(recyclerView3).notifyDataSetChanged();
                    // Runs after the flags are set, so it sees the updated selection.
                    localSongFragment.updateSelectedSongs();
                }
                break;
            default:
                long currentTimeMillis4 = System.currentTimeMillis();
                Object tag4 = shapeTextView.getTag();
                Long lValueOf4 = tag4 instanceof Long ? (Long) tag4 : null;
                if (currentTimeMillis4 - (lValueOf4 != null ? lValueOf4.longValue() : 0L) > 800) {
                    ErrorLogger.markClicked(currentTimeMillis4, shapeTextView, view);
                    // Leaves edit mode; reached for any action other than 0, 1 or 2.
                    localSongFragment.setEditMode(false);
                }
                break;
        }
    }
}
