/*
 * Handles clicks for many screens of an app that plays songs, all through one
 * View.OnClickListener: the int action picks a switch branch, and owner is cast to the activity or
 * fragment that branch expects. After the debounce check, each branch does one job, such as
 * closing a screen, shuffling a song list into the shared player queue, starting downloads,
 * submitting feedback, showing a delete or login popup, or requesting a runtime permission. Many
 * branches also log a Firebase Analytics event with the device name and copy it to Logcat. Each
 * such log sits in its own try block, so a logging failure never blocks the action. The casts are
 * unchecked, so the view, action and owner given to one instance must match, or a click throws
 * ClassCastException.
 */
package app.background.tasks;

import app.util.extensions.RecyclerBinder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.random.Random;

import kotlin.ranges.RangesKt;


import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.raldeza.player.R;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.data.model.SongModel;
import com.raldeza.player.databinding.ActivityAlbumDetailBinding;
import com.raldeza.player.databinding.ActivityArtistDetailBinding;
import com.raldeza.player.databinding.ActivityFeedbackBinding;
import com.raldeza.player.ui.act.AlbumDetailActivity;
import com.raldeza.player.ui.act.ArtistDetailActivity;
import com.raldeza.player.ui.act.CustomPlaylistDetailActivity;
import com.raldeza.player.ui.act.DownloadListActivity;
import com.raldeza.player.ui.act.DownloadQualityActivity;
import com.raldeza.player.ui.act.FeedbackActivity;
import com.raldeza.player.ui.act.GuideActivity;
import com.raldeza.player.ui.act.HomeActivity;
import com.raldeza.player.ui.act.ImportActivity;
import com.raldeza.player.ui.act.LikedListActivity;
import com.raldeza.player.ui.act.LocalActivity;
import com.raldeza.player.ui.act.NotificationActivity;
import com.raldeza.player.ui.act.PlayQualityActivity;
import com.raldeza.player.ui.act.SearchActivity;
import com.raldeza.player.ui.act.SettingActivity;
import com.raldeza.player.ui.act.TipActivity;

import app.popupbase.BasePopup;
import app.util.CallbackDispatcher;
import kotlin.collections.CollectionsKt;
import config.ClassContext;
import app.init.AppContextHolder;
import app.config.DeviceInfo;
import app.ads2.SongHistory;
import app.offline.DeferredLibraryAction;
import app.offline.DiscoveryFragment;
import app.offline.LibraryFragment;
import app.offline.LocalMusicFragment;
import app.offline.OfflineAllFragment;
import app.offline.OfflineDownloadFragment;
import app.offline.StatusLogFunction;
import image.ImageLoaderConfig;
import app.lifecycle2.CoroutineScopeContext;
import kotlinx.coroutines.JobKt;
import app.utils.AppUtils;
import logging.ErrorLogger;
import notifications.NotificationSetupTask;
import app.work.PermissionUtils;
import app.work.PlayerHolder;
import app.player.playback.QueueController;
import app.popup.DeletePopup;
import app.popup.LoginPopup;
import app.charts.PreferenceStore;
import kotlin.text.StringsKt;
import views.DpUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick. Values 0 to 28 have their own case, and any other value runs
     * the default branch, which expects an OfflineDownloadFragment owner.
     */
    public final int action;
    /**
     * View whose tag the debounce reads. Each branch casts it to the widget type it expects
     * (ShapeView, ImageView, TextView and so on), so it must really be that type for the chosen
     * action.
     */
    public final View targetView;
    /**
     * Activity or fragment that owns the button. Each branch casts it to one concrete screen class
     * and reads or calls members on it directly.
     */
    public final Object owner;

    /**
     * The argument order is view, action, owner, which differs from the field order. Swapping the
     * int and the object would not compile, but passing the wrong view for an action only fails
     * when it is clicked.
     */
    public ClickListener(View view, int i, Object obj) {
        this.action = i;
        this.targetView = view;
        this.owner = obj;
    }

    /**
     * Runs on the main thread for each tap. The view argument is the view Android reports as
     * clicked, which is handed to the tap-marking helpers, while the debounce always reads the
     * stored targetView.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Local copies of the fields. Cases 15 and 16 read this.targetView again, which is the
        // same object.
        View clickedView = this.targetView;
        Object retrievedObject = this.owner;
        // Every branch ignores a click that comes within 800 ms of the last one; the view's tag holds the last click time.
        switch (this.action) {
            // Add-to-playlist on the album detail screen. This case never calls setTag itself. The
            // click time and both views go to ErrorLogger.logTap instead, so the next debounce
            // depends on what that helper records.
            case 0:
                long clickTime = System.currentTimeMillis();
                Object tag = clickedView.getTag();
                Long lastClickTime = tag instanceof Long ? (Long) tag : null;
                // Worked debounce: a missing or non-Long tag counts as last click 0, so a first
                // click at epoch time passes at once. With a last click at 10,000 ms, a tap at
                // 10,500 gives 500 and is dropped, 10,800 gives exactly 800 and is still dropped
                // (the test is strictly greater), and 10,801 passes.
                if (clickTime - (lastClickTime != null ? lastClickTime.longValue() : 0L) > 800) {
                    ErrorLogger.logTap(clickTime, clickedView, view);
                    int openCount = AlbumDetailActivity.openCount;
                    AlbumDetailActivity act = (AlbumDetailActivity) retrievedObject;
                    act.getClass();
                    // Starts a FeatureFlags task for this activity on the IO dispatcher through
                    // AppUtils.launchInActivity. The analytics below run on the click thread right
                    // after the launch call returns.
                    AppUtils.INSTANCE.launchInActivity(act, Dispatchers.getIO(), new FeatureFlags(act, null));
                    // The button key names which toolbar action was used, so one charts event name
                    // can count several buttons. A charts screen gets "add playlist" here,
                    // "shuffle" in case 1 and "download" in case 2.
                    if (act.isCharts()) {
                        try {
                            Bundle bundle = new Bundle();
                            boolean deviceInfoReady = DeviceInfo.initialized;
                            bundle.putString("device", DeviceInfo.deviceName(AppContextHolder.getContext()));
                            bundle.putString("button", "add playlist");
                            FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("charts_list_button", bundle);
                            Log.i("logEvent", "charts_list_button   " + bundle.toString().replace("Bundle", ""));
                        } catch (Exception e) {
                            ErrorLogger.logError(e, new StringBuilder("error: "), "logEvent");
                        }
                    }
                    // An albums screen logs two separately named events with the same bundle
                    // contents. The checks are independent of isCharts, so a screen for which both
                    // checks return true logs all three button events.
                    if (act.isAlbums()) {
                        try {
                            Bundle bundle2 = new Bundle();
                            boolean deviceInfoReady2 = DeviceInfo.initialized;
                            bundle2.putString("device", DeviceInfo.deviceName(AppContextHolder.getContext()));
                            bundle2.putString("button", "add playlist");
                            FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("z_albums_button_count", bundle2);
                            Log.i("logEvent", "z_albums_button_count   " + bundle2.toString().replace("Bundle", ""));
                        } catch (Exception e2) {
                            ErrorLogger.logError(e2, new StringBuilder("error: "), "logEvent");
                        }
                    }
                    if (act.isAlbums()) {
                        try {
                            Bundle bundle3 = new Bundle();
                            boolean deviceInfoReady3 = DeviceInfo.initialized;
                            bundle3.putString("device", DeviceInfo.deviceName(AppContextHolder.getContext()));
                            bundle3.putString("button", "add playlist");
                            FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("c_albums_button_count", bundle3);
                            Log.i("logEvent", "c_albums_button_count   " + bundle3.toString().replace("Bundle", ""));
                        } catch (Exception e3) {
                            ErrorLogger.logError(e3, new StringBuilder("error: "), "logEvent");
                        }
                    }
                    // Logged on every accepted click with type "album", whatever isCharts and
                    // isAlbums return. The return sits in both try and catch, so the branch ends
                    // the same way whether or not logging throws.
                    try {
                        Bundle bundle4 = new Bundle();
                        boolean deviceInfoReady4 = DeviceInfo.initialized;
                        bundle4.putString("device", DeviceInfo.deviceName(AppContextHolder.getContext()));
                        bundle4.putString("type", "album");
                        FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("playlist_create_success", bundle4);
                        Log.i("logEvent", "playlist_create_success   " + bundle4.toString().replace("Bundle", ""));
                        return;
                    } catch (Exception e4) {
                        ErrorLogger.logError(e4, new StringBuilder("error: "), "logEvent");
                        return;
                    }
                }
                return;
            // Shuffle-play on the album detail screen. Here the click time is written to the tag
            // directly before any work, so a second tap arriving while this branch runs is already
            // blocked.
            case 1:
                long clickTime2 = System.currentTimeMillis();
                View view2 = (ShapeView) clickedView;
                Object tag2 = view2.getTag();
                Long lastClickTime2 = tag2 instanceof Long ? (Long) tag2 : null;
                if (clickTime2 - (lastClickTime2 != null ? lastClickTime2.longValue() : 0L) > 800) {
                    view2.setTag(Long.valueOf(clickTime2));
                    AlbumDetailActivity act2 = (AlbumDetailActivity) retrievedObject;
                    ActivityAlbumDetailBinding currentBinding = (ActivityAlbumDetailBinding) act2.binding.get();
                    RecyclerView recyclerView = currentBinding.recyclerView;
                    // Reads the models currently bound to the list's RecyclerView. When this
                    // returns null nothing plays, but the analytics below still run.
                    Iterable baseModels = RecyclerBinder.getModels(recyclerView);
                    if (baseModels != null) {
                        ArrayList songsList = new ArrayList();
                        Iterator it = baseModels.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            // Only SongEntity rows are kept, so other row types bound to the same
                            // list never reach the player.
                            if (next instanceof SongEntity) {
                                songsList.add(next);
                            }
                        }
                        if (!songsList.isEmpty()) {
                            // Shuffle is switched on in preferences before play is called. The
                            // start index comes from RangesKt.random over the list's indices: with
                            // 5 songs it is a uniform pick from 0 to 4. The isEmpty check matters,
                            // because random on an empty range throws.
                            PreferenceStore.instance.getShuffleEnabled().update(true);
                            ((QueueController) AppContextHolder.getPlayer()).play(RangesKt.random(CollectionsKt.getIndices(songsList), Random.Default), songsList, true);
                        }
                    }
                    int openCount2 = AlbumDetailActivity.openCount;
                    // The same three-event pattern as case 0, with button "shuffle". Only the last
                    // albums event carries the returns, and control reaches the final return
                    // either way.
                    if (act2.isCharts()) {
                        try {
                            Bundle bundle5 = new Bundle();
                            boolean deviceInfoReady5 = DeviceInfo.initialized;
                            bundle5.putString("device", DeviceInfo.deviceName(AppContextHolder.getContext()));
                            bundle5.putString("button", "shuffle");
                            FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("charts_list_button", bundle5);
                            Log.i("logEvent", "charts_list_button   " + bundle5.toString().replace("Bundle", ""));
                        } catch (Exception e5) {
                            ErrorLogger.logError(e5, new StringBuilder("error: "), "logEvent");
                        }
                    }
                    if (act2.isAlbums()) {
                        try {
                            Bundle bundle6 = new Bundle();
                            boolean deviceInfoReady6 = DeviceInfo.initialized;
                            bundle6.putString("device", DeviceInfo.deviceName(AppContextHolder.getContext()));
                            bundle6.putString("button", "shuffle");
                            FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("z_albums_button_count", bundle6);
                            Log.i("logEvent", "z_albums_button_count   " + bundle6.toString().replace("Bundle", ""));
                        } catch (Exception e6) {
                            ErrorLogger.logError(e6, new StringBuilder("error: "), "logEvent");
                        }
                    }
                    if (act2.isAlbums()) {
                        try {
                            Bundle bundle7 = new Bundle();
                            boolean deviceInfoReady7 = DeviceInfo.initialized;
                            bundle7.putString("device", DeviceInfo.deviceName(AppContextHolder.getContext()));
                            bundle7.putString("button", "shuffle");
                            FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("c_albums_button_count", bundle7);
                            Log.i("logEvent", "c_albums_button_count   " + bundle7.toString().replace("Bundle", ""));
                            return;
                        } catch (Exception e7) {
                            ErrorLogger.logError(e7, new StringBuilder("error: "), "logEvent");
                            return;
                        }
                    }
                    return;
                }
                return;
            // Download-all on the album detail screen. It works from act3.playlist rather than
            // from the RecyclerView models.
            case 2:
                long clickTime3 = System.currentTimeMillis();
                View view3 = (ShapeConstraintLayout) clickedView;
                Object tag3 = view3.getTag();
                Long lastClickTime3 = tag3 instanceof Long ? (Long) tag3 : null;
                if (clickTime3 - (lastClickTime3 != null ? lastClickTime3.longValue() : 0L) > 800) {
                    view3.setTag(Long.valueOf(clickTime3));
                    AlbumDetailActivity act3 = (AlbumDetailActivity) retrievedObject;
                    CustomPlaylist customPlaylist2 = act3.playlist;
                    // With no playlist or no song list, no download starts, but the button
                    // analytics are still recorded.
                    if (customPlaylist2 != null) {
                        List songs = customPlaylist2.getSongs();
                        if (songs != null) {
                            // Builds a source label for the download. For a playlist titled "Hits"
                            // with 12 songs it reads "albumDetail-Hits-12". A null title or list
                            // prints as "null", because StringBuilder.append writes null that way.
                            StringBuilder sb = new StringBuilder();
                            sb.append("albumDetail-");
                            CustomPlaylist customPlaylist3 = act3.playlist;
                            sb.append(customPlaylist3 != null ? customPlaylist3.getTitle() : null);
                            sb.append('-');
                            CustomPlaylist customPlaylist4 = act3.playlist;
                            List<SongEntity> playlistSongs;
                            sb.append(customPlaylist4 != null && (playlistSongs = customPlaylist4.getSongs()) != null ? Integer.valueOf(playlistSongs.size()) : null);
                            // Passes the activity, the playlist's own song list and the label to
                            // SongHistory.downloadSongs. The playlist field is read again for the
                            // label, so it should not be swapped between these steps.
                            SongHistory.downloadSongs(act3, songs, sb.toString());
                        }
                    }
                    // Button value "download" under the same charts and albums event names as
                    // cases 0 and 1.
                    if (act3.isCharts()) {
                        try {
                            Bundle bundle8 = new Bundle();
                            boolean deviceInfoReady8 = DeviceInfo.initialized;
                            bundle8.putString("device", DeviceInfo.deviceName(AppContextHolder.getContext()));
                            bundle8.putString("button", "download");
                            FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("charts_list_button", bundle8);
                            Log.i("logEvent", "charts_list_button   " + bundle8.toString().replace("Bundle", ""));
                        } catch (Exception e8) {
                            ErrorLogger.logError(e8, new StringBuilder("error: "), "logEvent");
                        }
                    }
                    if (act3.isAlbums()) {
                        try {
                            Bundle bundle9 = new Bundle();
                            boolean deviceInfoReady9 = DeviceInfo.initialized;
                            bundle9.putString("device", DeviceInfo.deviceName(AppContextHolder.getContext()));
                            bundle9.putString("button", "download");
                            FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("z_albums_button_count", bundle9);
                            Log.i("logEvent", "z_albums_button_count   " + bundle9.toString().replace("Bundle", ""));
                        } catch (Exception e9) {
                            ErrorLogger.logError(e9, new StringBuilder("error: "), "logEvent");
                        }
                    }
                    if (act3.isAlbums()) {
                        try {
                            Bundle bundle10 = new Bundle();
                            boolean deviceInfoReady10 = DeviceInfo.initialized;
                            bundle10.putString("device", DeviceInfo.deviceName(AppContextHolder.getContext()));
                            bundle10.putString("button", "download");
                            FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("c_albums_button_count", bundle10);
                            Log.i("logEvent", "c_albums_button_count   " + bundle10.toString().replace("Bundle", ""));
                            return;
                        } catch (Exception e10) {
                            ErrorLogger.logError(e10, new StringBuilder("error: "), "logEvent");
                            return;
                        }
                    }
                    return;
                }
                return;
            // Shuffle on the artist detail screen. Like case 0, the tap time is handed to a helper
            // (logShapeTextTap) instead of being written to the tag here.
            case 3:
                long clickTime4 = System.currentTimeMillis();
                ShapeTextView clickedTextView = (ShapeTextView) clickedView;
                Object tag4 = clickedTextView.getTag();
                Long lastClickTime4 = tag4 instanceof Long ? (Long) tag4 : null;
                if (clickTime4 - (lastClickTime4 != null ? lastClickTime4.longValue() : 0L) > 800) {
                    ErrorLogger.logShapeTextTap(clickTime4, clickedTextView, view);
                    ArtistDetailActivity act4 = (ArtistDetailActivity) retrievedObject;
                    // The artists list takes priority. The RecyclerView is only searched when that
                    // list is empty, so the two sources are never merged.
                    if (!act4.artists.isEmpty()) {
                        PreferenceStore.instance.getShuffleEnabled().update(true);
                        ((QueueController) AppContextHolder.getPlayer()).play(RangesKt.random(CollectionsKt.getIndices(act4.artists), Random.Default), (List) act4.artists, true);
                    } else {
                        ActivityArtistDetailBinding currentBinding2 = (ActivityArtistDetailBinding) act4.binding.get();
                        RecyclerView recyclerView2 = currentBinding2.recyclerView;
                        Iterable baseModels2 = RecyclerBinder.getModels(recyclerView2);
                        if (baseModels2 != null) {
                            ArrayList songModelsList = new ArrayList();
                            Iterator it2 = baseModels2.iterator();
                            while (it2.hasNext()) {
                                Object next2 = it2.next();
                                if (next2 instanceof SongModel) {
                                    songModelsList.add(next2);
                                }
                            }
                            // Only the first SongModel row is used, and its inner song list
                            // becomes the queue. Unlike the artists branch, there is no isEmpty
                            // check before RangesKt.random picks the start index from that list.
                            SongModel songModelObj = (SongModel) CollectionsKt.firstOrNull(songModelsList);
                            if (songModelObj != null) {
                                List<SongEntity> songsListRaw = songModelObj.getList();
                                if (songsListRaw != null) {
                                    PreferenceStore.instance.getShuffleEnabled().update(true);
                                    ((QueueController) AppContextHolder.getPlayer()).play(RangesKt.random(CollectionsKt.getIndices((Collection) songsListRaw), Random.Default), songsListRaw, true);
                                }
                            }
                        }
                    }
                    // artists_shuffle_button is logged on every accepted click, including when
                    // neither source had songs to play.
                    try {
                        Bundle bundle11 = new Bundle();
                        boolean deviceInfoReady11 = DeviceInfo.initialized;
                        bundle11.putString("device", DeviceInfo.deviceName(AppContextHolder.getContext()));
                        FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("artists_shuffle_button", bundle11);
                        Log.i("logEvent", "artists_shuffle_button   " + bundle11.toString().replace("Bundle", ""));
                        return;
                    } catch (Exception e11) {
                        ErrorLogger.logError(e11, new StringBuilder("error: "), "logEvent");
                        return;
                    }
                }
                return;
            // Delete-selected on a custom playlist. With no songs selected, the accepted click
            // only updates the debounce tag.
            case 4:
                long clickTime5 = System.currentTimeMillis();
                View view4 = (ShapeView) clickedView;
                Object tag5 = view4.getTag();
                Long lastClickTime5 = tag5 instanceof Long ? (Long) tag5 : null;
                if (clickTime5 - (lastClickTime5 != null ? lastClickTime5.longValue() : 0L) > 800) {
                    view4.setTag(Long.valueOf(clickTime5));
                    CustomPlaylistDetailActivity playlistDetailActivity = (CustomPlaylistDetailActivity) retrievedObject;
                    if (!playlistDetailActivity.selectedSongs.isEmpty()) {
                        // Popup settings: back press closes it, a touch outside does not, and
                        // neither shadow nor blur is drawn behind it. Cases 13, 26 and 28 use the
                        // same settings.
                        ClassContext popupClassContext = new ClassContext();
                        popupClassContext.dismissOnBackPressed = Boolean.TRUE;
                        Boolean touchOutsideFlag = Boolean.FALSE;
                        popupClassContext.hasShadowBg = false;
                        popupClassContext.hasBlurBg = false;
                        popupClassContext.dismissOnTouchOutside = touchOutsideFlag;
                        DeletePopup deletePopup = (DeletePopup) playlistDetailActivity.songList.getValue();
                        // The popup is the instance held by the activity's songList holder. It
                        // gets the selected count through removeAt and its config before show is
                        // called, so it is displayed with the new values.
                        deletePopup.removeAt(playlistDetailActivity.selectedSongs.size());
                        deletePopup.popupConfig = popupClassContext;
                        deletePopup.show();
                        return;
                    }
                    return;
                }
                return;
            // Close button on a custom playlist. HomeActivity.closeSignal is set to true before
            // finish, so observers of that shared value see it even though this screen is closing.
            case 5:
                long clickTime6 = System.currentTimeMillis();
                View view5 = (TextView) clickedView;
                Object tag6 = view5.getTag();
                Long lastClickTime6 = tag6 instanceof Long ? (Long) tag6 : null;
                if (clickTime6 - (lastClickTime6 != null ? lastClickTime6.longValue() : 0L) > 800) {
                    view5.setTag(Long.valueOf(clickTime6));
                    HomeActivity.closeSignal.setValue(true);
                    ((CustomPlaylistDetailActivity) retrievedObject).finish();
                    return;
                }
                return;
            // Back arrow on the download list. It goes through onBackPressed, so any back handling
            // the activity defines still runs, unlike case 7, which calls finish directly.
            case 6:
                long clickTime7 = System.currentTimeMillis();
                ImageView view6 = (ImageView) clickedView;
                Object tag7 = view6.getTag();
                Long lastClickTime7 = tag7 instanceof Long ? (Long) tag7 : null;
                if (clickTime7 - (lastClickTime7 != null ? lastClickTime7.longValue() : 0L) > 800) {
                    DpUtils.markClicked(clickTime7, view6, view);
                    ((DownloadListActivity) retrievedObject).onBackPressed();
                    return;
                }
                return;
            // Second close control on the download list. It finishes the activity without the
            // back-press path and debounces through ErrorLogger.logTap, like case 0.
            case 7:
                long clickTime8 = System.currentTimeMillis();
                Object tag8 = clickedView.getTag();
                Long lastClickTime8 = tag8 instanceof Long ? (Long) tag8 : null;
                if (clickTime8 - (lastClickTime8 != null ? lastClickTime8.longValue() : 0L) > 800) {
                    ErrorLogger.logTap(clickTime8, clickedView, view);
                    ((DownloadListActivity) retrievedObject).finish();
                    return;
                }
                return;
            // Back arrow on the download-quality screen. DpUtils.markClicked receives the click
            // time and both views in place of a direct setTag call.
            case 8:
                long clickTime9 = System.currentTimeMillis();
                ImageView view7 = (ImageView) clickedView;
                Object tag9 = view7.getTag();
                Long lastClickTime9 = tag9 instanceof Long ? (Long) tag9 : null;
                if (clickTime9 - (lastClickTime9 != null ? lastClickTime9.longValue() : 0L) > 800) {
                    DpUtils.markClicked(clickTime9, view7, view);
                    ((DownloadQualityActivity) retrievedObject).finish();
                    return;
                }
                return;
            // Back arrow on the feedback screen, routed through onBackPressed.
            case 9:
                long clickTime10 = System.currentTimeMillis();
                ImageView view8 = (ImageView) clickedView;
                Object tag10 = view8.getTag();
                Long lastClickTime10 = tag10 instanceof Long ? (Long) tag10 : null;
                if (clickTime10 - (lastClickTime10 != null ? lastClickTime10.longValue() : 0L) > 800) {
                    DpUtils.markClicked(clickTime10, view8, view);
                    ((FeedbackActivity) retrievedObject).onBackPressed();
                    return;
                }
                return;
            // Submit on the feedback screen. The tag is stamped first, so the 800 ms guard applies
            // even when validation fails and only a toast is shown.
            case 10:
                long clickTime11 = System.currentTimeMillis();
                View view9 = (TextView) clickedView;
                Object tag11 = view9.getTag();
                Long lastClickTime11 = tag11 instanceof Long ? (Long) tag11 : null;
                if (clickTime11 - (lastClickTime11 != null ? lastClickTime11.longValue() : 0L) > 800) {
                    view9.setTag(Long.valueOf(clickTime11));
                    FeedbackActivity activity = (FeedbackActivity) retrievedObject;
                    Editable detailText = ((ActivityFeedbackBinding) activity.binding.get()).editDetail.getEditableText();
                    // The detail text must be at least 7 characters after trimming. For example, "
                    // hello  " trims to "hello", which has length 5, so it is rejected and the
                    // toast below is shown.
                    if (StringsKt.trim(detailText).length() >= 7) {
                        Editable emailText = ((ActivityFeedbackBinding) activity.binding.get()).editEmail.getEditableText();
                        // A blank email, meaning empty or whitespace only, also falls through to
                        // the same wrong-fill toast as a short detail.
                        if (!StringsKt.isBlank(emailText)) {
                            CoroutineScopeContext runningJob = activity.analytics;
                            // A new submission starts only when no earlier one is stored or the
                            // stored job is no longer active. A tap while one is still running
                            // returns silently, with no toast, so two submissions never overlap.
                            if (runningJob == null || !JobKt.isActive(runningJob.getCoroutineContext())) {
                                CoroutineScopeContext jobLauncher = AppUtils.INSTANCE.launchOnLifecycle(activity, Dispatchers.getMain(), new FeedbackSubmitter(activity, null));
                                // The error handler is set before the job is stored in scope,
                                // so the activity never holds a job without it.
                                jobLauncher.job = new RevenueListener(1, activity);
                                activity.analytics = jobLauncher;
                                return;
                            }
                            return;
                        }
                    }
                    // The shared rejection path for both validation failures. Duration 0 is
                    // Toast.LENGTH_SHORT, and the app context is used so the toast does not hold
                    // the activity.
                    String string = activity.getString(R.string.popup_wrong_fill);
                    Toast.makeText(AppContextHolder.getContext(), string, 0).show();
                    return;
                }
                return;
            // Continue button on the guide screen. It always ends by finishing the guide, so the
            // guide is not left on the back stack.
            case 11:
                long clickTime12 = System.currentTimeMillis();
                View view10 = (TextView) clickedView;
                Object tag12 = view10.getTag();
                Long lastClickTime12 = tag12 instanceof Long ? (Long) tag12 : null;
                if (clickTime12 - (lastClickTime12 != null ? lastClickTime12.longValue() : 0L) > 800) {
                    view10.setTag(Long.valueOf(clickTime12));
                    // The analytics event is logged before navigation, and its failure is caught,
                    // so the screen change happens even if logging throws.
                    try {
                        Bundle bundle12 = new Bundle();
                        boolean deviceInfoReady12 = DeviceInfo.initialized;
                        bundle12.putString("device", DeviceInfo.deviceName(AppContextHolder.getContext()));
                        FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("guide1_button", bundle12);
                        Log.i("logEvent", "guide1_button   " + bundle12.toString().replace("Bundle", ""));
                    } catch (Exception e12) {
                        ErrorLogger.logError(e12, new StringBuilder("error: "), "logEvent");
                    }
                    boolean offlineMode = AppContextHolder.isLocalMode();
                    GuideActivity act5 = (GuideActivity) retrievedObject;
                    // In local mode the user goes to LocalActivity with no extras. Otherwise
                    // HomeActivity opens with fromGuide set to true, the same extra the
                    // notification screen's skip button sends.
                    if (offlineMode) {
                        Intent intent = new Intent(act5, LocalActivity.class);
                        act5.startActivity(intent);
                        act5.finish();
                        return;
                    }
                    Intent intent2 = new Intent(act5, HomeActivity.class);
                    intent2.putExtra("fromGuide", true);
                    act5.startActivity(intent2);
                    act5.finish();
                    return;
                }
                return;
            // Back arrow on the import screen, routed through onBackPressed.
            case 12:
                long clickTime13 = System.currentTimeMillis();
                ImageView view11 = (ImageView) clickedView;
                Object tag13 = view11.getTag();
                Long lastClickTime13 = tag13 instanceof Long ? (Long) tag13 : null;
                if (clickTime13 - (lastClickTime13 != null ? lastClickTime13.longValue() : 0L) > 800) {
                    DpUtils.markClicked(clickTime13, view11, view);
                    ((ImportActivity) retrievedObject).onBackPressed();
                    return;
                }
                return;
            // Delete-selected on the liked list. It matches case 4, with the popup taken from this
            // activity's songList holder.
            case 13:
                long clickTime14 = System.currentTimeMillis();
                View view12 = (ShapeView) clickedView;
                Object tag14 = view12.getTag();
                Long lastClickTime14 = tag14 instanceof Long ? (Long) tag14 : null;
                if (clickTime14 - (lastClickTime14 != null ? lastClickTime14.longValue() : 0L) > 800) {
                    view12.setTag(Long.valueOf(clickTime14));
                    LikedListActivity likedListActivity = (LikedListActivity) retrievedObject;
                    if (!likedListActivity.selectedSongs.isEmpty()) {
                        ClassContext popupClassContext2 = new ClassContext();
                        popupClassContext2.dismissOnBackPressed = Boolean.TRUE;
                        Boolean touchOutsideFlag2 = Boolean.FALSE;
                        popupClassContext2.hasShadowBg = false;
                        popupClassContext2.hasBlurBg = false;
                        popupClassContext2.dismissOnTouchOutside = touchOutsideFlag2;
                        DeletePopup deletePopup2 = (DeletePopup) likedListActivity.songList.getValue();
                        deletePopup2.removeAt(likedListActivity.selectedSongs.size());
                        deletePopup2.popupConfig = popupClassContext2;
                        deletePopup2.show();
                        return;
                    }
                    return;
                }
                return;
            // Close on the liked list. It sets HomeActivity.closeSignal to true and then finishes,
            // in the same order as case 5.
            case 14:
                long clickTime15 = System.currentTimeMillis();
                View view13 = (TextView) clickedView;
                Object tag15 = view13.getTag();
                Long lastClickTime15 = tag15 instanceof Long ? (Long) tag15 : null;
                if (clickTime15 - (lastClickTime15 != null ? lastClickTime15.longValue() : 0L) > 800) {
                    view13.setTag(Long.valueOf(clickTime15));
                    HomeActivity.closeSignal.setValue(true);
                    ((LikedListActivity) retrievedObject).finish();
                    return;
                }
                return;
            // Open-now on the notification screen, a Lottie animation view. The click time is
            // written to that view's tag.
            case 15:
                long clickTime16 = System.currentTimeMillis();
                View view14 = this.targetView;
                Object tag16 = ((LottieAnimationView) view14).getTag();
                Long lastClickTime16 = tag16 instanceof Long ? (Long) tag16 : null;
                if (clickTime16 - (lastClickTime16 != null ? lastClickTime16.longValue() : 0L) > 800) {
                    ((LottieAnimationView) view14).setTag(Long.valueOf(clickTime16));
                    int notificationOpenCount = NotificationActivity.openCount;
                    NotificationActivity act6 = (NotificationActivity) retrievedObject;
                    act6.getClass();
                    // Requests POST_NOTIFICATIONS with a callback built from this activity. The
                    // request call is made before the event below is logged.
                    PermissionUtils permissionRequest = new PermissionUtils(act6);
                    permissionRequest.permission("android.permission.POST_NOTIFICATIONS");
                    permissionRequest.request(new ImageLoaderConfig((Object) act6));
                    // opennow_button is recorded on each accepted click, whatever result the
                    // permission request later gives.
                    try {
                        Bundle bundle13 = new Bundle();
                        boolean deviceInfoReady13 = DeviceInfo.initialized;
                        bundle13.putString("device", DeviceInfo.deviceName(AppContextHolder.getContext()));
                        FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("opennow_button", bundle13);
                        Log.i("logEvent", "opennow_button   " + bundle13.toString().replace("Bundle", ""));
                        return;
                    } catch (Exception e13) {
                        ErrorLogger.logError(e13, new StringBuilder("error: "), "logEvent");
                        return;
                    }
                }
                return;
            // Skip on the notification screen. It opens HomeActivity with fromGuide true, finishes
            // this screen, then logs skip_button. Logging after finish still works, because it
            // uses the application context.
            case 16:
                long clickTime17 = System.currentTimeMillis();
                View view15 = this.targetView;
                Object tag17 = ((ImageView) view15).getTag();
                Long lastClickTime17 = tag17 instanceof Long ? (Long) tag17 : null;
                if (clickTime17 - (lastClickTime17 != null ? lastClickTime17.longValue() : 0L) > 800) {
                    ((ImageView) view15).setTag(Long.valueOf(clickTime17));
                    NotificationActivity act7 = (NotificationActivity) retrievedObject;
                    Intent intent3 = new Intent(act7, HomeActivity.class);
                    intent3.putExtra("fromGuide", true);
                    act7.startActivity(intent3);
                    act7.finish();
                    try {
                        Bundle bundle14 = new Bundle();
                        boolean deviceInfoReady14 = DeviceInfo.initialized;
                        bundle14.putString("device", DeviceInfo.deviceName(AppContextHolder.getContext()));
                        FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("skip_button", bundle14);
                        Log.i("logEvent", "skip_button   " + bundle14.toString().replace("Bundle", ""));
                        return;
                    } catch (Exception e14) {
                        ErrorLogger.logError(e14, new StringBuilder("error: "), "logEvent");
                        return;
                    }
                }
                return;
            // Back arrow on the play-quality screen. It finishes directly rather than through
            // onBackPressed.
            case 17:
                long clickTime18 = System.currentTimeMillis();
                ImageView view16 = (ImageView) clickedView;
                Object tag18 = view16.getTag();
                Long lastClickTime18 = tag18 instanceof Long ? (Long) tag18 : null;
                if (clickTime18 - (lastClickTime18 != null ? lastClickTime18.longValue() : 0L) > 800) {
                    DpUtils.markClicked(clickTime18, view16, view);
                    ((PlayQualityActivity) retrievedObject).finish();
                    return;
                }
                return;
            // Notification prompt on the search screen. The pop2_nclick event is logged first,
            // then the permission request is made with a PlayerHolder callback built from
            // Pop2NcheckLogger.INSTANCE, the activity and the value 2.
            case 18:
                long clickTime19 = System.currentTimeMillis();
                View view17 = (ShapeConstraintLayout) clickedView;
                Object tag19 = view17.getTag();
                Long lastClickTime19 = tag19 instanceof Long ? (Long) tag19 : null;
                if (clickTime19 - (lastClickTime19 != null ? lastClickTime19.longValue() : 0L) > 800) {
                    view17.setTag(Long.valueOf(clickTime19));
                    try {
                        Bundle bundle15 = new Bundle();
                        boolean deviceInfoReady15 = DeviceInfo.initialized;
                        bundle15.putString("device", DeviceInfo.deviceName(AppContextHolder.getContext()));
                        FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("pop2_nclick", bundle15);
                        Log.i("logEvent", "pop2_nclick   " + bundle15.toString().replace("Bundle", ""));
                    } catch (Exception e15) {
                        ErrorLogger.logError(e15, new StringBuilder("error: "), "logEvent");
                    }
                    Pop2NcheckLogger pop2Logger = Pop2NcheckLogger.INSTANCE;
                    SearchActivity activity2 = (SearchActivity) retrievedObject;
                    PermissionUtils permissionRequest2 = new PermissionUtils(activity2);
                    permissionRequest2.permission("android.permission.POST_NOTIFICATIONS");
                    permissionRequest2.request(new PlayerHolder(pop2Logger, activity2, 2));
                    // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that
                    // level, NotificationSetupTask is also launched in the activity's lifecycle
                    // scope, so it is cancelled if the activity is destroyed.
                    if (Build.VERSION.SDK_INT < 33) {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationSetupTask(activity2, null));
                        return;
                    }
                    return;
                }
                return;
            // Back arrow on the settings screen, routed through onBackPressed.
            case 19:
                long clickTime20 = System.currentTimeMillis();
                ImageView view18 = (ImageView) clickedView;
                Object tag20 = view18.getTag();
                Long lastClickTime20 = tag20 instanceof Long ? (Long) tag20 : null;
                if (clickTime20 - (lastClickTime20 != null ? lastClickTime20.longValue() : 0L) > 800) {
                    DpUtils.markClicked(clickTime20, view18, view);
                    ((SettingActivity) retrievedObject).onBackPressed();
                    return;
                }
                return;
            // Tapping the tip screen's layout closes it.
            case 20:
                long clickTime21 = System.currentTimeMillis();
                View view19 = (ConstraintLayout) clickedView;
                Object tag21 = view19.getTag();
                Long lastClickTime21 = tag21 instanceof Long ? (Long) tag21 : null;
                if (clickTime21 - (lastClickTime21 != null ? lastClickTime21.longValue() : 0L) > 800) {
                    view19.setTag(Long.valueOf(clickTime21));
                    boolean tipShowing = TipActivity.isShowing;
                    Activity act8 = (TipActivity) retrievedObject;
                    act8.finish();
                    // Zero enter and exit animations remove the closing transition. The call comes
                    // right after finish, which is where Android applies it.
                    act8.overridePendingTransition(0, 0);
                    return;
                }
                return;
            // Notification prompt in the discovery fragment. It mirrors case 18, but uses the
            // pop1_nclick event and StatusLogFunction.POP1_CHECK as the callback's first argument.
            case 21:
                long clickTime22 = System.currentTimeMillis();
                View view20 = (ShapeConstraintLayout) clickedView;
                Object tag22 = view20.getTag();
                Long lastClickTime22 = tag22 instanceof Long ? (Long) tag22 : null;
                if (clickTime22 - (lastClickTime22 != null ? lastClickTime22.longValue() : 0L) > 800) {
                    view20.setTag(Long.valueOf(clickTime22));
                    try {
                        Bundle bundle16 = new Bundle();
                        boolean deviceInfoReady16 = DeviceInfo.initialized;
                        bundle16.putString("device", DeviceInfo.deviceName(AppContextHolder.getContext()));
                        FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("pop1_nclick", bundle16);
                        Log.i("logEvent", "pop1_nclick   " + bundle16.toString().replace("Bundle", ""));
                    } catch (Exception e16) {
                        ErrorLogger.logError(e16, new StringBuilder("error: "), "logEvent");
                    }
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached. That activity is used for the permission request and for the
                    // lifecycle scope below.
                    FragmentActivity act9 = ((DiscoveryFragment) retrievedObject).requireActivity();
                    StatusLogFunction fn = StatusLogFunction.POP1_CHECK;
                    PermissionUtils permissionRequest3 = new PermissionUtils(act9);
                    permissionRequest3.permission("android.permission.POST_NOTIFICATIONS");
                    permissionRequest3.request(new PlayerHolder(fn, act9, 2));
                    if (Build.VERSION.SDK_INT < 33) {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(act9), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationSetupTask(act9, null));
                        return;
                    }
                    return;
                }
                return;
            // Import button in the library fragment. Which path it takes depends on whether an
            // account is stored.
            case 22:
                long clickTime23 = System.currentTimeMillis();
                ShapeTextView clickedTextView2 = (ShapeTextView) clickedView;
                Object tag23 = clickedTextView2.getTag();
                Long lastClickTime23 = tag23 instanceof Long ? (Long) tag23 : null;
                if (clickTime23 - (lastClickTime23 != null ? lastClickTime23.longValue() : 0L) > 800) {
                    ErrorLogger.logShapeTextTap(clickTime23, clickedTextView2, view);
                    // An empty stored account string means no login. In that case a login popup is
                    // shown instead of the import screen.
                    int accountLength = PreferenceStore.instance.getAccount().length();
                    LibraryFragment fragment = (LibraryFragment) retrievedObject;
                    if (accountLength == 0) {
                        fragment.requireContext();
                        ClassContext popupClassContext3 = new ClassContext();
                        // Both dismiss flags are set to true in one chained assignment, so this
                        // popup, unlike the delete popups, also closes on an outside touch.
                        popupClassContext3.dismissOnTouchOutside = popupClassContext3.dismissOnBackPressed = Boolean.TRUE;
                        popupClassContext3.hasShadowBg = false;
                        popupClassContext3.hasBlurBg = false;
                        // DeferredLibraryAction with 0 and the fragment is the callback the login
                        // popup receives, so any follow-up after a successful login goes through
                        // it.
                        BasePopup loginPopup = new LoginPopup(fragment.requireContext(), new DeferredLibraryAction(0, fragment));
                        loginPopup.popupConfig = popupClassContext3;
                        loginPopup.show();
                    } else {
                        // An account is stored, so ImportActivity starts directly from the
                        // fragment's context.
                        Context context = fragment.requireContext();
                        context.startActivity(new Intent(context, ImportActivity.class));
                    }
                    // library_import_button is logged on both paths, whether the login popup or
                    // the import screen was shown.
                    try {
                        Bundle bundle17 = new Bundle();
                        boolean deviceInfoReady17 = DeviceInfo.initialized;
                        bundle17.putString("device", DeviceInfo.deviceName(AppContextHolder.getContext()));
                        FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("library_import_button", bundle17);
                        Log.i("logEvent", "library_import_button   " + bundle17.toString().replace("Bundle", ""));
                        return;
                    } catch (Exception e17) {
                        ErrorLogger.logError(e17, new StringBuilder("error: "), "logEvent");
                        return;
                    }
                }
                return;
            // Notification prompt in the library fragment. It matches case 21 except for using
            // StatusLogFunction.POP1_CHECK_RETRY, while logging the same pop1_nclick event name.
            case 23:
                long clickTime24 = System.currentTimeMillis();
                View view21 = (ShapeConstraintLayout) clickedView;
                Object tag24 = view21.getTag();
                Long lastClickTime24 = tag24 instanceof Long ? (Long) tag24 : null;
                if (clickTime24 - (lastClickTime24 != null ? lastClickTime24.longValue() : 0L) > 800) {
                    view21.setTag(Long.valueOf(clickTime24));
                    try {
                        Bundle bundle18 = new Bundle();
                        boolean deviceInfoReady18 = DeviceInfo.initialized;
                        bundle18.putString("device", DeviceInfo.deviceName(AppContextHolder.getContext()));
                        FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("pop1_nclick", bundle18);
                        Log.i("logEvent", "pop1_nclick   " + bundle18.toString().replace("Bundle", ""));
                    } catch (Exception e18) {
                        ErrorLogger.logError(e18, new StringBuilder("error: "), "logEvent");
                    }
                    FragmentActivity act10 = ((LibraryFragment) retrievedObject).requireActivity();
                    StatusLogFunction fn2 = StatusLogFunction.POP1_CHECK_RETRY;
                    PermissionUtils permissionRequest4 = new PermissionUtils(act10);
                    permissionRequest4.permission("android.permission.POST_NOTIFICATIONS");
                    permissionRequest4.request(new PlayerHolder(fn2, act10, 2));
                    if (Build.VERSION.SDK_INT < 33) {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(act10), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationSetupTask(act10, null));
                        return;
                    }
                    return;
                }
                return;
            // Text button in the local music fragment that requests READ_MEDIA_AUDIO. Case 25 does
            // the same from an image button.
            case 24:
                long clickTime25 = System.currentTimeMillis();
                View view22 = (TextView) clickedView;
                Object tag25 = view22.getTag();
                Long lastClickTime25 = tag25 instanceof Long ? (Long) tag25 : null;
                if (clickTime25 - (lastClickTime25 != null ? lastClickTime25.longValue() : 0L) > 800) {
                    view22.setTag(Long.valueOf(clickTime25));
                    Fragment localFragment = (LocalMusicFragment) retrievedObject;
                    FragmentActivity activity3 = localFragment.getActivity();
                    // getActivity, not requireActivity, supplies the host for PermissionUtils. The
                    // result is handled by a CallbackDispatcher with 17 and the fragment.
                    PermissionUtils permissionRequest5 = new PermissionUtils(activity3);
                    permissionRequest5.permission("android.permission.READ_MEDIA_AUDIO");
                    permissionRequest5.request(new CallbackDispatcher(17, localFragment));
                    return;
                }
                return;
            // Same permission request as case 24. The click time goes to DpUtils.markClicked
            // instead of being written to the tag directly.
            case 25:
                long clickTime26 = System.currentTimeMillis();
                ImageView view23 = (ImageView) clickedView;
                Object tag26 = view23.getTag();
                Long lastClickTime26 = tag26 instanceof Long ? (Long) tag26 : null;
                if (clickTime26 - (lastClickTime26 != null ? lastClickTime26.longValue() : 0L) > 800) {
                    DpUtils.markClicked(clickTime26, view23, view);
                    Fragment localFragment2 = (LocalMusicFragment) retrievedObject;
                    FragmentActivity activity4 = localFragment2.getActivity();
                    PermissionUtils permissionRequest6 = new PermissionUtils(activity4);
                    permissionRequest6.permission("android.permission.READ_MEDIA_AUDIO");
                    permissionRequest6.request(new CallbackDispatcher(17, localFragment2));
                    return;
                }
                return;
            // Delete-selected in the offline all-songs fragment. It does nothing beyond the tag
            // stamp when nothing is selected.
            case 26:
                long clickTime27 = System.currentTimeMillis();
                View view24 = (ShapeView) clickedView;
                Object tag27 = view24.getTag();
                Long lastClickTime27 = tag27 instanceof Long ? (Long) tag27 : null;
                if (clickTime27 - (lastClickTime27 != null ? lastClickTime27.longValue() : 0L) > 800) {
                    view24.setTag(Long.valueOf(clickTime27));
                    OfflineAllFragment offlineAllFragment = (OfflineAllFragment) retrievedObject;
                    if (!offlineAllFragment.selectedSongs.isEmpty()) {
                        offlineAllFragment.requireContext();
                        ClassContext deletePopupContext = new ClassContext();
                        deletePopupContext.dismissOnBackPressed = Boolean.TRUE;
                        deletePopupContext.hasShadowBg = false;
                        deletePopupContext.hasBlurBg = false;
                        deletePopupContext.dismissOnTouchOutside = Boolean.FALSE;
                        // The popup comes from this fragment's viewModel holder and is cast to
                        // DeletePopup before the selected count and config are applied.
                        DeletePopup deletePopup3 = (DeletePopup) offlineAllFragment.viewModel.getValue();
                        deletePopup3.removeAt(offlineAllFragment.selectedSongs.size());
                        deletePopup3.popupConfig = deletePopupContext;
                        deletePopup3.show();
                        return;
                    }
                    return;
                }
                return;
            // Close in the offline all-songs fragment. It sets HomeActivity.closeSignal to true
            // before closing the host activity.
            case 27:
                long clickTime28 = System.currentTimeMillis();
                Object tag28 = clickedView.getTag();
                Long lastClickTime28 = tag28 instanceof Long ? (Long) tag28 : null;
                if (clickTime28 - (lastClickTime28 != null ? lastClickTime28.longValue() : 0L) > 800) {
                    ErrorLogger.logTap(clickTime28, clickedView, view);
                    HomeActivity.closeSignal.setValue(true);
                    // getActivity returns null once the fragment is detached, and then the click
                    // only sets the signal.
                    Activity fragmentActivity5 = ((OfflineAllFragment) retrievedObject).getActivity();
                    if (fragmentActivity5 != null) {
                        fragmentActivity5.finish();
                        return;
                    }
                    return;
                }
                return;
            // Delete-selected in the offline downloads fragment. The popup is obtained through
            // getDeletePopup rather than a holder field.
            case 28:
                long clickTime29 = System.currentTimeMillis();
                View view25 = (ShapeView) clickedView;
                Object tag29 = view25.getTag();
                Long lastClickTime29 = tag29 instanceof Long ? (Long) tag29 : null;
                if (clickTime29 - (lastClickTime29 != null ? lastClickTime29.longValue() : 0L) > 800) {
                    view25.setTag(Long.valueOf(clickTime29));
                    OfflineDownloadFragment downloadFragment = (OfflineDownloadFragment) retrievedObject;
                    if (!downloadFragment.selectedSongs.isEmpty()) {
                        downloadFragment.requireContext();
                        ClassContext deletePopupContext2 = new ClassContext();
                        deletePopupContext2.dismissOnBackPressed = Boolean.TRUE;
                        deletePopupContext2.hasShadowBg = false;
                        deletePopupContext2.hasBlurBg = false;
                        deletePopupContext2.dismissOnTouchOutside = Boolean.FALSE;
                        DeletePopup deletePopup4 = (DeletePopup) downloadFragment.getDeletePopup();
                        deletePopup4.removeAt(downloadFragment.selectedSongs.size());
                        deletePopup4.popupConfig = deletePopupContext2;
                        deletePopup4.show();
                        return;
                    }
                    return;
                }
                return;
            // Catches action 29 and every value not listed above. The owner is treated as an
            // OfflineDownloadFragment, and the branch behaves like case 27.
            default:
                long clickTime30 = System.currentTimeMillis();
                Object tag30 = clickedView.getTag();
                Long lastClickTime30 = tag30 instanceof Long ? (Long) tag30 : null;
                if (clickTime30 - (lastClickTime30 != null ? lastClickTime30.longValue() : 0L) > 800) {
                    ErrorLogger.logTap(clickTime30, clickedView, view);
                    HomeActivity.closeSignal.setValue(true);
                    // The host activity is finished only while the fragment is attached.
                    // closeSignal has already been set either way.
                    Activity fragmentActivity6 = ((OfflineDownloadFragment) retrievedObject).getActivity();
                    if (fragmentActivity6 != null) {
                        fragmentActivity6.finish();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
