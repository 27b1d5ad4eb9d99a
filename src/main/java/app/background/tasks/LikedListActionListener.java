/*
 * Handles clicks on ShapeTextView buttons of the liked-songs screen, and `variant` chooses among
 * four actions: shuffle-play, enter edit mode, toggle select-all, or leave edit mode. Every branch
 * uses the same debounce, reading the last accepted time from the view's tag and passing an
 * accepted click's time to ErrorLogger.markClicked. The shuffle and select-all branches work on
 * the SongEntity models bound to the activity's RecyclerView. Select-all also flips the activity's
 * `isAllSelected` field and then asks the activity to refresh its selected count.
 */
package app.background.tasks;

import app.util.extensions.RecyclerBinder;
import kotlin.random.Random;

import kotlin.ranges.RangesKt;


import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ActivityLikedListBinding;
import com.raldeza.player.ui.act.LikedListActivity;

import java.util.ArrayList;
import java.util.Iterator;

import app.init.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;
import app.common.ErrorLogger;
import kotlin.collections.CollectionsKt;
import compat.ContextCompatHelper;
import app.player.playback.QueueController;
import app.charts.PreferenceStore;

public final class LikedListActionListener implements View.OnClickListener {
    /**
     * 0 is shuffle-play, 1 enters edit mode, 2 toggles select-all, and every other value leaves
     * edit mode.
     */
    public final int variant;
    public final ShapeTextView view;
    public final LikedListActivity activity;

    public LikedListActionListener(ShapeTextView shapeTextView, LikedListActivity likedListActivity, int i) {
        this.variant = i;
        this.view = shapeTextView;
        this.activity = likedListActivity;
    }

    @Override
    public final void onClick(View view) {
        Long l3;
        Long l4;
        Long l5;
        Long l6;
        // Clicks less than 800 ms after the previous one are ignored
        switch (this.variant) {
            case 0:
                long currentTimeMillis = System.currentTimeMillis();
                ShapeTextView shapeTextView = this.view;
                // A missing or non-Long tag counts as time 0, so the first click is always
                // accepted. A gap of exactly 800 ms is still dropped.
                Object tag = shapeTextView.getTag();
                if (tag instanceof Long) {
                    l6 = (Long) tag;
                } else {
                    l6 = null;
                }
                if (currentTimeMillis - (l6 != null ? l6.longValue() : 0L) > 800) {
                    ErrorLogger.markClicked(currentTimeMillis, shapeTextView, view);
                    RecyclerView recyclerView = ((ActivityLikedListBinding) this.activity.binding.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                    // If the RecyclerView has no models, the click does nothing. Models that are
                    // not SongEntity are skipped.
                    Iterable models = RecyclerBinder.getModels(recyclerView);
                    if (models != null) {
                        ArrayList arrayList = new ArrayList();
                        for (Object obj : models) {
                            if (obj instanceof SongEntity) {
                                arrayList.add(obj);
                            }
                        }
                        // With no songs in the list, neither shuffle nor playback is touched.
                        if (!arrayList.isEmpty()) {
                            // Turn shuffle on and start playback at a random position
                            PreferenceStore.instance.getIsShuffle().setValue(Boolean.TRUE);
                            ((QueueController) AppContextHolder.getLibrary()).playList(RangesKt.random(CollectionsKt.getIndices(arrayList), Random.Default), arrayList, true);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                long currentTimeMillis2 = System.currentTimeMillis();
                ShapeTextView shapeTextView2 = this.view;
                Object tag2 = shapeTextView2.getTag();
                if (tag2 instanceof Long) {
                    l5 = (Long) tag2;
                } else {
                    l5 = null;
                }
                if (currentTimeMillis2 - (l5 != null ? l5.longValue() : 0L) > 800) {
                    ErrorLogger.markClicked(currentTimeMillis2, shapeTextView2, view);
                    int i = LikedListActivity.SOURCE_NONE;
                    this.activity.setEditMode(true);
                    return;
                }
                return;
            case 2:
                long currentTimeMillis3 = System.currentTimeMillis();
                ShapeTextView shapeTextView3 = this.view;
                Object tag3 = shapeTextView3.getTag();
                if (tag3 instanceof Long) {
                    l4 = (Long) tag3;
                } else {
                    l4 = null;
                }
                if (currentTimeMillis3 - (l4 != null ? l4.longValue() : 0L) > 800) {
                    ErrorLogger.markClicked(currentTimeMillis3, shapeTextView3, view);
                    LikedListActivity likedListActivity = this.activity;
                    // The flag is flipped before the icon is chosen, so the icon shows the new
                    // state. The first drawable id is used when everything becomes selected, the
                    // second when nothing is.
                    boolean z = !likedListActivity.isAllSelected;
                    likedListActivity.isAllSelected = z;
                    int i2 = 2131230975;
                    if (!z) {
                        i2 = 2131230974;
                    }
                    ((ActivityLikedListBinding) likedListActivity.binding.getBinding()).tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(ContextCompatHelper.getDrawable(likedListActivity, i2), (Drawable) null, (Drawable) null, (Drawable) null);
                    RecyclerView recyclerView2 = ((ActivityLikedListBinding) this.activity.binding.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
                    // Every SongEntity in the mutable model list gets the new flag, so select-all
                    // overrides any per-row choice made earlier.
                    Iterable mutableModels = RecyclerBinder.getMutableModels(recyclerView2);
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj2 : mutableModels) {
                        if (obj2 instanceof SongEntity) {
                            arrayList2.add(obj2);
                        }
                    }
                    Iterator it = arrayList2.iterator();
                    while (it.hasNext()) {
                        ((SongEntity) it.next()).setSelected(this.activity.isAllSelected);
                    }
                    RecyclerView recyclerView3 = ((ActivityLikedListBinding) this.activity.binding.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView3, "recyclerView");
                    // A full data-set change rebinds every row so their select marks redraw, and
                    // only then is the count updated.
                    RecyclerBinder.getBindingAdapter(recyclerView3).notifyDataSetChanged();
                    this.activity.updateSelectedCount();
                    return;
                }
                return;
            default:
                long currentTimeMillis4 = System.currentTimeMillis();
                ShapeTextView shapeTextView4 = this.view;
                Object tag4 = shapeTextView4.getTag();
                if (tag4 instanceof Long) {
                    l3 = (Long) tag4;
                } else {
                    l3 = null;
                }
                if (currentTimeMillis4 - (l3 != null ? l3.longValue() : 0L) > 800) {
                    ErrorLogger.markClicked(currentTimeMillis4, shapeTextView4, view);
                    int i3 = LikedListActivity.SOURCE_NONE;
                    // Leaves edit mode. This matches variant 1 but with false.
                    this.activity.setEditMode(false);
                    return;
                }
                return;
        }
    }
}
