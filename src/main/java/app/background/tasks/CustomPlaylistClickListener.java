/*
 * Handles four click actions on the custom playlist detail screen, chosen by clickMode. Mode 0
 * starts shuffled playback of the songs currently listed. Mode 1 turns edit mode on. Mode 2
 * toggles select-all over every listed song, then refreshes the list and the selected count. Any
 * other mode turns edit mode off. Each branch reads the last accepted click time from the target
 * view's tag and, once it accepts a click, passes the new time to ErrorLogger.markClicked before
 * it acts.
 */
package app.background.tasks;

import app.util.extensions.RecyclerBinder;
import kotlin.random.Random;

import kotlin.ranges.RangesKt;


import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ActivityCustomDetailBinding;
import com.raldeza.player.ui.act.CustomPlaylistDetailActivity;

import app.charts.PreferenceStore;
import app.common.ErrorLogger;
import compat.ContextCompatHelper;
import kotlin.collections.CollectionsKt;
import app.init.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;
import app.player.playback.QueueController;
import kotlin.ranges.IntRange;

import java.util.ArrayList;

public final class CustomPlaylistClickListener implements View.OnClickListener {
    /**
     * 0 is shuffle play, 1 enters edit mode, 2 toggles select all, and any other value leaves edit
     * mode.
     */
    public final int clickMode;
    public final ShapeTextView target;
    public final CustomPlaylistDetailActivity activity;

    public CustomPlaylistClickListener(ShapeTextView view, CustomPlaylistDetailActivity activity, int i) {
        this.clickMode = i;
        this.target = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CustomPlaylistDetailActivity activity = this.activity;
        ShapeTextView target = this.target;
        // Each action ignores clicks that come within 800 ms of the last accepted one
        switch (clickMode) {
            case 0:
                long time = System.currentTimeMillis();
                Object tag = target.getTag();
                // A missing or non-Long tag counts as time 0, so a first click on the view always
                // passes the 800 ms check.
                Long l = tag instanceof Long ? (Long) tag : null;
                if (time - (l != null ? l.longValue() : 0) > 800) {
                    ErrorLogger.markClicked(time, target, view);
                    RecyclerView recyclerView = ((ActivityCustomDetailBinding) activity.binding.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                    // getModels may return null, and in that case nothing plays.
                    Iterable dataSet = RecyclerBinder.getModels(recyclerView);
                    if (dataSet != null) {

                        // Only SongEntity models are kept, so any other model in the list never
                        // reaches the queue.
                        ArrayList list = new ArrayList();
                        for (Object element : dataSet) {
                            if (element instanceof SongEntity) {
                                list.add(element);
                            }
                        }
                        // An empty song list leaves both the shuffle setting and the queue
                        // untouched.
                        if (!list.isEmpty()) {
                            // Shuffle is switched on before the queue is started.
                            PreferenceStore.instance.getIsShuffle().setValue(true);
                            QueueController queueController = (QueueController) AppContextHolder.getMusicLibrary();
                            IntRange collection = CollectionsKt.getIndices(list);
                            // The start index is drawn at random from 0 to size minus 1. With
                            // three songs it is 0, 1 or 2.
                            int index = RangesKt.random(collection, Random.Default);
                            queueController.playQueue(index, list, true);
                        }
                    }
                }
                break;
            case 1:
                long time1 = System.currentTimeMillis();
                Object tag1 = target.getTag();
                Long l1 = tag1 instanceof Long ? (Long) tag1 : null;
                if (time1 - (l1 != null ? l1.longValue() : 0) > 800) {
                    ErrorLogger.markClicked(time1, target, view);
                    activity.setEditMode(true);
                }
                break;
            case 2:
                long time2 = System.currentTimeMillis();
                Object tag2 = target.getTag();
                Long l2 = tag2 instanceof Long ? (Long) tag2 : null;
                if (time2 - (l2 != null ? l2.longValue() : 0) > 800) {
                    ErrorLogger.markClicked(time2, target, view);
                    // The flag is flipped first, so that the icon and every row's selection follow
                    // the new value.
                    boolean wasAllSelected = activity.allSelected;
                    activity.allSelected = !wasAllSelected;
                    // One of two drawable ids is chosen from the new select-all state and set as
                    // the label's left drawable.
                    int i = activity.allSelected ? 2131230975 : 2131230974;
                    ((ActivityCustomDetailBinding) activity.binding.getBinding()).tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(ContextCompatHelper.getDrawable(activity, i),
                            null, null, null);

                    RecyclerView recyclerView2 = ((ActivityCustomDetailBinding) activity.binding.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
                    Iterable songItems = RecyclerBinder.getMutableModels(recyclerView2);

                    ArrayList<SongEntity> list2 = new ArrayList();

                    for (Object element : songItems) {
                        if (element instanceof SongEntity) {
                            list2.add((SongEntity) element);
                        }
                    }

                    // Every song row takes the new flag, which overrides any rows that were
                    // selected one by one before.
                    for (SongEntity songEntity : list2) {
                        songEntity.setSelected(activity.allSelected);
                    }

                    RecyclerView recyclerView = ((ActivityCustomDetailBinding) activity.binding.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");

                    // A full refresh redraws every row in its new state, and only then is the
                    // selected count recomputed.
                    RecyclerBinder.getBindingAdapter(recyclerView).notifyDataSetChanged();
                    activity.updateSelectedCount();
                }
                break;
            default:
                long time3 = System.currentTimeMillis();
                Object tag3 = target.getTag();
                Long l3 = tag3 instanceof Long ? (Long) tag3 : null;
                if (time3 - (l3 != null ? l3.longValue() : 0) > 800) {
                    ErrorLogger.markClicked(time3, target, view);
                    activity.setEditMode(false);
                }
                break;
        }
    }
}
