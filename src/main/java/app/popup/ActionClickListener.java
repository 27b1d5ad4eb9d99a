/*
 * Handles a tap on one row of SongOptionsPopup and picks that row's work from the action code.
 * Every branch first debounces on a Long time read from the anchor view's tag, then passes the
 * current time, the anchor and the clicked view to ErrorLogger.recordClick before doing any work.
 * The rows open a sleep-timer or add-to-playlist popup, toggle a like on the IO dispatcher, start
 * a download, or open the artist page. Save and like also log analytics events. The like,
 * download, artist and fallback rows end by dismissing the options popup with l().
 */
package app.popup;

import kotlin.jvm.internal.Intrinsics;

import C4.G_2;

import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.ui.act.ArtistDetailActivity;

import androidx.lifecycle.MutableLiveData;

import i7.c_2;

import app.config.DeviceInfo;
import app.utils.AppUtils;
import app.download.DownloadRepository;
import app.helpers.ErrorLogger;
import app.init.AppContextHolder;
import app.offline.DeferredLibraryAction;
import app.player.songs.LikeToggler;
import kotlin.text.StringsKt;

/**
 * Row handler for SongOptionsPopup. action picks the row: 0 sleep timer, 1 save to playlist, 2 like, 3
 * download, 4 artist page; any other value only dismisses.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Anchor whose tag is read as the time of the last accepted tap; it need not be the View that
     * onClick receives.
     */
    public final View view;
    public final SongOptionsPopup popup;

    /**
     * Note the argument order: anchor view, popup, then action code.
     */
    public ActionClickListener(View view, SongOptionsPopup morePopup, int i) {
        this.action = i;
        this.view = view;
        this.popup = morePopup;
    }

    @Override
    public final void onClick(View view) {
        SongOptionsPopup morePopup = this.popup;
        View anchor = this.view;
        switch (this.action) {
            case 0: {
                long now = System.currentTimeMillis();
                Object tag = anchor.getTag();
                // A missing or non-Long tag counts as 0, so the first tap always passes, because
                // now minus 0 is far above 800.
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                // taps within 800 ms of the previous one are ignored
                if (now - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    ErrorLogger.recordClick(now, anchor, view);
                    morePopup.getContext();
                    // A fresh config object is built on every accepted tap, so no settings carry
                    // over from one opened popup to the next.
                    G_2 popupConfig = new G_2();
                    Boolean enabled = Boolean.TRUE;
                    popupConfig.e = enabled;
                    popupConfig.d = enabled;
                    popupConfig.b = false;
                    popupConfig.c = false;

                    Context context = morePopup.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // The timer popup is built on the options popup's own context, which
                    // getContext must return non-null, as checked just above.
                    c_2 timerPopup = new SleepTimerPopup(context);
                    timerPopup.a_4 = popupConfig;
                    // Unlike actions 2 to 4, this branch never calls l() on the SongOptionsPopup.
                    timerPopup.v();
                }
                return;
            }
            case 1: {
                long now = System.currentTimeMillis();
                Object tag = anchor.getTag();
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                // Example: if the last accepted tap was at 10,000 ms, a tap at 10,500 gives 500,
                // which is not above 800, so nothing happens; a tap at 10,801 passes. A gap of
                // exactly 800 is rejected.
                if (now - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    ErrorLogger.recordClick(now, anchor, view);
                    morePopup.getContext();
                    G_2 popupConfig = new G_2();
                    Boolean enabled = Boolean.TRUE;
                    popupConfig.e = enabled;
                    popupConfig.d = enabled;
                    popupConfig.b = false;
                    popupConfig.c = false;
                    Context context = morePopup.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    SongEntity song = morePopup.getSong();
                    // The playlist popup gets a DeferredLibraryAction built from 2 and this
                    // options popup. This branch itself never calls l().
                    DeferredLibraryAction deferredLibraryAction = new DeferredLibraryAction(2, morePopup);
                    c_2 playlistPopup = new AddToPlaylistPopup(context, song, deferredLibraryAction);
                    playlistPopup.a_4 = popupConfig;
                    playlistPopup.v();
                    // The two analytics events sit in separate try blocks, so a failure while
                    // sending save_button still lets save_song_button go out. Either failure is
                    // only reported through ErrorLogger.
                    try {
                        Bundle bundle = new Bundle();
                        Context appContext = AppContextHolder.getContext();
                        String deviceInfo = DeviceInfo.getDeviceInfo(appContext);
                        bundle.putString("device", deviceInfo);
                        // save_button carries the song source alongside device, while
                        // save_song_button below carries only device.
                        bundle.putString("source", morePopup.getSong().getSource());
                        FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("save_button", bundle);
                        String text = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                        // The log text drops the word Bundle from the bundle's toString, so text
                        // such as Bundle[{device=x}] is logged as [{device=x}].
                        Log.i("logEvent", "save_button   " + StringsKt.replace(text, "Bundle", "", false));
                    } catch (Exception e) {
                        ErrorLogger.logError(e, new StringBuilder("error: "), "logEvent");
                    }
                    try {
                        Bundle bundle = new Bundle();
                        Context appContext = AppContextHolder.getContext();
                        String deviceInfo = DeviceInfo.getDeviceInfo(appContext);
                        bundle.putString("device", deviceInfo);
                        FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("save_song_button", bundle);
                        String text = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                        Log.i("logEvent", "save_song_button   " + StringsKt.replace(text, "Bundle", "", false));
                    } catch (Exception e) {
                        ErrorLogger.logError(e, new StringBuilder("error: "), "logEvent");
                    }
                }
                return;
            }
            case 2: {
                long now = System.currentTimeMillis();
                Object tag = anchor.getTag();
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                if (now - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    ErrorLogger.recordClick(now, anchor, view);
                    SongEntity song = morePopup.getSong();
                    // Throws if getSong returned null, before any coroutine is launched.
                    Intrinsics.checkNotNullParameter(song, "<this>");
                    // LikeToggler runs on the IO dispatcher with true. onClick does not wait for
                    // it, so the logging and dismissal below may finish before the like is saved.
                    AppUtils.INSTANCE.launchWithDispatcher(Dispatchers.getIO(), new LikeToggler(song, true, null));

                    try {
                        Bundle bundle = new Bundle();
                        Context appContext = AppContextHolder.getContext();
                        String deviceInfo = DeviceInfo.getDeviceInfo(appContext);
                        bundle.putString("device", deviceInfo);
                        bundle.putString("source", morePopup.getSong().getSource());
                        FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("like_button", bundle);
                        String text = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                        Log.i("logEvent", "like_button   " + StringsKt.replace(text, "Bundle", "", false));
                    } catch (Exception e) {
                        ErrorLogger.logError(e, new StringBuilder("error: "), "logEvent");
                    }

                    // The popup is dismissed only after the like event is logged or its failure
                    // recorded.
                    morePopup.l();
                }
                return;
            }
            case 3: {
                long now = System.currentTimeMillis();
                Object tag = anchor.getTag();
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                if (now - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    ErrorLogger.recordClick(now, anchor, view);
                    MutableLiveData downloads = DownloadRepository.downloadsState;
                    // Unlike save and like, this row logs no analytics event; it passes the
                    // current song and 6 to the repository and then dismisses.
                    DownloadRepository.startDownloadWithFlags(morePopup.getSong(), 6);
                    morePopup.l();
                }
                return;
            }
            case 4: {
                long now = System.currentTimeMillis();
                Object tag = anchor.getTag();
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                if (now - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    ErrorLogger.recordClick(now, anchor, view);
                    Context context = morePopup.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // The artist page receives the song's artist id under the artistId extra and
                    // is started from the popup's context.
                    Intent intent = new Intent(context, ArtistDetailActivity.class);
                    intent.putExtra("artistId", morePopup.getSong().getArtistId());
                    context.startActivity(intent);
                    // Dismissing after startActivity means the options popup does not remain
                    // behind the artist page.
                    morePopup.l();
                }
                return;
            }
            // Any unlisted code, such as 5 or -1, still debounces and records the tap before
            // dismissing.
            default: {
                long now = System.currentTimeMillis();
                Object tag = anchor.getTag();
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                if (now - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    ErrorLogger.recordClick(now, anchor, view);
                    morePopup.l();
                }
                return;
            }
        }
    }
}
