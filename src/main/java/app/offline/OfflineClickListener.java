/*
 * One click listener serves four buttons of the offline song screen, and the int type given at
 * construction picks the action. Every branch first debounces the click. It reads the previous
 * click time from a Long tag on the button and acts only when more than 800 ms have passed. It
 * then passes the time to ErrorLogger.recordClick before acting. Type 0 starts shuffled playback
 * of the listed songs, 1 enters edit mode, 2 toggles select-all over the listed songs, and any
 * other value leaves edit mode.
 */
package app.offline;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.FragmentOfflineAllBinding;

import app.charts.PreferenceStore;
import app.init.AppContextHolder;
import app.player.playback.QueueController;
import app.helpers.ErrorLogger;
import app.util.extensions.RecyclerBinder;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;

import java.util.ArrayList;

/**
 * The fragment supplies the view binding, the allSelected flag and the edit mode switches that the
 * branches act on.
 */
public final class OfflineClickListener implements View.OnClickListener {
    public final int type;
    public final ShapeTextView button;
    public final OfflineAllFragment fragment;

    public OfflineClickListener(ShapeTextView button, OfflineAllFragment fragment, int type) {
        this.type = type;
        this.button = button;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    long currentTimeMillis = System.currentTimeMillis();
                    ShapeTextView singleClick = button;
                    // A missing or non-Long tag counts as 0, so the first click always passes. For
                    // example, with a tag of 10000, a click at 10500 gives 500 and is ignored,
                    // while one at 10900 gives 900 and goes through.
                    Object tag = singleClick.getTag();
                    Long lastClick;
                    if (tag instanceof Long) {
                        lastClick = (Long) tag;
                    } else {
                        lastClick = null;
                    }
                    // ignore clicks within 800 ms of the previous one
                    if (currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) > 800L) {
                        // The time and views are handed over only after the debounce check has
                        // passed, so ignored clicks never reach the logger.
                        ErrorLogger.recordClick(currentTimeMillis, singleClick, view);
                        RecyclerView recyclerView = ((FragmentOfflineAllBinding) this.fragment.getBinding()).recyclerView;
                        // A null model list means nothing is bound yet, and the click then does
                        // nothing.
                        Iterable models = RecyclerBinder.getModels(recyclerView);
                        if (models != null) {
                            ArrayList songs = new ArrayList<>();
                            // Only SongEntity models are kept, so any other model type in the list
                            // never reaches the player queue.
                            for (Object item : models) {
                                if (item instanceof SongEntity) {
                                    songs.add(item);
                                }
                            }
                            // The empty check matters because getIndices of an empty list is an
                            // empty range, and Kotlin's nextInt over an empty range throws.
                            if (!songs.isEmpty()) {
                                // The shuffle preference is switched on before the list is handed
                                // to the player.
                                PreferenceStore.instance.getIsShuffle().setValue(Boolean.TRUE);
                                QueueController player = AppContextHolder.getPlayerController();
                                IntRange indices = CollectionsKt.getIndices(songs);
                                // For five songs the indices are 0..4, and a random start such as
                                // 3 is drawn from that range inclusively.
                                int startIndex = RandomKt.nextInt(Random.Default, indices);
                                player.playList(startIndex, songs, true);
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    long currentTimeMillis = System.currentTimeMillis();
                    ShapeTextView singleClick = button;
                    Object tag = singleClick.getTag();
                    Long lastClick;
                    if (tag instanceof Long) {
                        lastClick = (Long) tag;
                    } else {
                        lastClick = null;
                    }
                    if (currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) > 800L) {
                        ErrorLogger.recordClick(currentTimeMillis, singleClick, view);
                        this.fragment.setEditMode(true);
                    }
                    return;
                }
            case 2:
                {
                    long currentTimeMillis = System.currentTimeMillis();
                    ShapeTextView singleClick = button;
                    Object tag = singleClick.getTag();
                    Long lastClick;
                    if (tag instanceof Long) {
                        lastClick = (Long) tag;
                    } else {
                        lastClick = null;
                    }
                    if (currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) > 800L) {
                        ErrorLogger.recordClick(currentTimeMillis, singleClick, view);
                        OfflineAllFragment fragment = this.fragment;
                        // The old value is read before the flip. It decides both the new flag and
                        // which of the two drawables the select-all label shows.
                        boolean wasAllSelected = fragment.allSelected;
                        fragment.allSelected = !wasAllSelected;
                        int drawableId = !wasAllSelected ? 2131230975 : 2131230974;
                        ((FragmentOfflineAllBinding) fragment.getBinding()).tvSelectAll
                                .setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(fragment.requireContext(), drawableId), null, null, null);
                        RecyclerView recyclerView = ((FragmentOfflineAllBinding) fragment.getBinding()).recyclerView;
                        Iterable mutable = RecyclerBinder.getMutableModels(recyclerView);
                        ArrayList songs = new ArrayList<>();
                        // Only SongEntity models are collected, so other model types are neither
                        // marked nor unmarked.
                        for (Object item : mutable) {
                            if (item instanceof SongEntity) {
                                songs.add(item);
                            }
                        }
                        for (SongEntity songEntity : (ArrayList<SongEntity>) songs) {
                            // Every song gets the same new flag, so a toggle always selects all or
                            // clears all, whatever mix was selected before.
                            songEntity.setSelected(fragment.allSelected);
                        }
                        RecyclerView recyclerView1 = ((FragmentOfflineAllBinding) fragment.getBinding()).recyclerView;
                        // A full refresh is used because every row's selected state may have
                        // changed, and each row reads it again when rebound.
                        RecyclerBinder.getBindingAdapter(recyclerView1).notifyDataSetChanged();
                        // The count is updated after the flags are set, so it reflects the new
                        // selection.
                        fragment.updateSelectedCount();
                    }
                    return;
                }
            default:
                {
                    long currentTimeMillis = System.currentTimeMillis();
                    ShapeTextView singleClick = button;
                    Object tag = singleClick.getTag();
                    Long lastClick;
                    if (tag instanceof Long) {
                        lastClick = (Long) tag;
                    } else {
                        lastClick = null;
                    }
                    if (currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) > 800L) {
                        ErrorLogger.recordClick(currentTimeMillis, singleClick, view);
                        // This branch handles every type other than 0, 1 and 2.
                        this.fragment.setEditMode(false);
                    }
                    return;
                }
        }
    }
}
