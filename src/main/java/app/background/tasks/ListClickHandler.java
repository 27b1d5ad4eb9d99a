/*
 * Row click handlers bound to one BindingAdapter, with kind choosing among four behaviours. Kinds
 * 0 and 2, and any kind above 2, collect every SongEntity from the adapter's items in order. They
 * then start playback through the shared QueueController at the clicked row's position. Kind 2
 * also logs a search_result_count analytics event and saves the clicked song's artist name in
 * PreferenceStore. Kind 1 instead flips the selected flag of the clicked CustomPlaylist and
 * redraws only that row.
 */
package app.background.tasks;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.ui.act.AlbumDetailActivity;
import com.raldeza.player.ui.act.ImportActivity;

import java.util.ArrayList;
import java.util.Iterator;

import app.charts.PreferenceStore;
import app.config.DeviceInfo;
import app.init.AppContextHolder;
import app.player.playback.QueueController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import logging.ErrorLogger;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.drake.brv.BindingAdapter;
import kotlin.text.StringsKt;

public final class ListClickHandler implements Function2 {
    /**
     * 0, 2 and any value above 2 play songs, with 2 also logging and saving the artist; 1 toggles
     * playlist selection.
     */
    public final int kind;
    /**
     * The list whose items are filtered and whose rows are refreshed; positions from the view
     * holder index into it.
     */
    public final BindingAdapter adapter;

    public ListClickHandler(BindingAdapter recyclerSetupScope, int i) {
        this.kind = i;
        this.adapter = recyclerSetupScope;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        // Every kind reads p0 as a view holder and p1 as an Integer position; any other type for
        // p1 fails the cast.
        BindingViewHolder bindingViewHolder = (BindingViewHolder) p0;
        ((Integer) p1).intValue();
        int sharedState;
        switch (this.kind) {
            case 0:
                sharedState = AlbumDetailActivity.sharedState;
                Intrinsics.checkNotNullParameter(this.adapter, "$this_setup");
                Intrinsics.checkNotNullParameter(bindingViewHolder, "$this$onClick");
                Iterable collection = this.adapter.items;
                // If items is null, playback is skipped entirely and the click still returns Unit.
                if (collection != null) {
                    ArrayList destination = new ArrayList();
                    Iterator iterator = collection.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        if (item instanceof SongEntity) {
                            destination.add(item);
                        }
                    }
                    ((QueueController) AppContextHolder.getMusicLibrary()).playFrom(bindingViewHolder.getItemPosition(), destination, true);
                }
                return unit;
            case 1:
                sharedState = ImportActivity.sharedState;
                Intrinsics.checkNotNullParameter(this.adapter, "$this_setup");
                Intrinsics.checkNotNullParameter(bindingViewHolder, "$this$onClick");
                CustomPlaylist customPlaylist = (CustomPlaylist) bindingViewHolder.getItem();
                Iterable iterable3 = this.adapter.getItems();
                ArrayList destination2 = new ArrayList<>();
                Iterator iterator2 = iterable3.iterator();
                while (iterator2.hasNext()) {
                    Object item2 = iterator2.next();
                    if (item2 instanceof CustomPlaylist) {
                        destination2.add(item2);
                    }
                }
                ((CustomPlaylist) destination2.get(bindingViewHolder.getItemPosition())).setSelected(!customPlaylist.isSelected());
                this.adapter.notifyItemChanged(bindingViewHolder.getItemPosition());
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter(this.adapter, "$this_setup");
                Intrinsics.checkNotNullParameter(bindingViewHolder, "$this$onClick");
                Iterable collection3 = this.adapter.items;
                if (collection3 != null) {
                    ArrayList destination3 = new ArrayList();
                    Iterator iterator3 = collection3.iterator();
                    while (iterator3.hasNext()) {
                        Object item3 = iterator3.next();
                        if (item3 instanceof SongEntity) {
                            destination3.add(item3);
                        }
                    }
                    ((QueueController) AppContextHolder.getMusicLibrary()).playFrom(bindingViewHolder.getItemPosition(), destination3, true);
                }
                // Playback has already started at this point; any Exception thrown while logging
                // is passed to ErrorLogger, so it does not propagate out of the click.
                try {
                    Bundle bundle = new Bundle();
                    boolean enabled = DeviceInfo.enabled;
                    bundle.putString("device", DeviceInfo.describe(AppContextHolder.get()));
                    bundle.putString("type", "play");
                    FirebaseAnalytics.getInstance(AppContextHolder.get()).logEvent("search_result_count", bundle);
                    String content = bundle.toString();
                    Intrinsics.checkNotNullExpressionValue(content, "toString(...)");
                    // The logcat copy removes every "Bundle" substring from the bundle's toString
                    // text before it is printed.
                    Log.i("logEvent", Intrinsics.stringPlus("search_result_count   ", StringsKt.replace(content, "Bundle", "", false)));
                } catch (Exception e) {
                    ErrorLogger.logError(e, new StringBuilder("error: "), "logEvent");
                }
                PreferenceStore instance = PreferenceStore.instance;
                String artistName = ((SongEntity) bindingViewHolder.getItem()).getArtistName();
                instance.getClass();
                // A null artist name fails here, before anything is written to preferences.
                Intrinsics.checkNotNullParameter(artistName, "<set-?>");
                // Written through the searchPlayedArtist property delegate, using its property
                // metadata entry from propertyDelegates.
                PreferenceStore.searchPlayedArtist.setValue(instance, PreferenceStore.propertyDelegates[95], artistName);
                return unit;
            default:
                // Same playback as kind 0, with no analytics event and no preference write.
                Intrinsics.checkNotNullParameter(this.adapter, "$this_clickSong");
                Intrinsics.checkNotNullParameter(bindingViewHolder, "$this$onClick");
                Iterable collection4 = this.adapter.items;
                if (collection4 != null) {
                    ArrayList destination4 = new ArrayList();
                    Iterator iterator4 = collection4.iterator();
                    while (iterator4.hasNext()) {
                        Object item4 = iterator4.next();
                        if (item4 instanceof SongEntity) {
                            destination4.add(item4);
                        }
                    }
                    ((QueueController) AppContextHolder.getMusicLibrary()).playFrom(bindingViewHolder.getItemPosition(), destination4, true);
                }
                return unit;
        }
    }
}
