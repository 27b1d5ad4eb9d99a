/*
 * Runs one song download when invoked. It may first advance the stored download counter and load
 * or show an ad. It then queues a Media3 download request with the download service, can show a
 * toast, and logs two analytics events. DownloadRepository.startDownload builds one after its own
 * checks and passes it to ActionGate.run. With ads on and a source chosen, the counter is written
 * before any ad decision, so each such invocation counts as one download.
 */
package app.download;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.exoplayer.offline.DownloadRequest;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.R;
import com.raldeza.player.data.model.AdPlace;
import com.raldeza.player.data.model.AdScene;
import com.raldeza.player.data.model.AdSource;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.function.download.MediaDownloadService;

import app.ads.AdDispatcher;
import app.ads2.AdHelper;
import app.charts.PreferenceStore;
import app.config.DeviceInfo;
import app.config.JsonParser;
import app.init.AppContextHolder;
import app.logging.ErrorLogger;
import app.work.PropertyDelegate;

import kotlin.Unit;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;

public final class DownloadAction implements Function0 {
    public final FragmentActivity activity;
    public final boolean showAd;
    public final SongEntity song;
    public final boolean showToast;

    public DownloadAction(boolean showAd, FragmentActivity activity, SongEntity song, boolean showToast) {
        this.showAd = showAd;
        this.activity = activity;
        this.song = song;
        this.showToast = showToast;
    }

    @Override
    public final Object invoke() {
        FragmentActivity currentActivity = activity;
        SongEntity currentSong = song;
        // Ad work happens only when the caller asked for it and AdHelper picks a source for the
        // download placement; otherwise the download is queued straight away.
        if (showAd) {
            AdPlace place = AdPlace.dlcp;
            AdScene scene = AdScene.xzcp;
            AdSource selected = AdHelper.selectAdSource(place);
            if (selected != null) {
                PreferenceStore preferences = PreferenceStore.instance;
                KProperty dlTimesProp = PreferenceStore.propertyDelegates[15];
                PropertyDelegate delegate = PreferenceStore.downloadTimes;
                // The stored download count is raised by one and read back, so dlTimes2 is the
                // count including this download.
                int dlTimes = ((Number) delegate.getValue(preferences, dlTimesProp)).intValue() + 1;
                delegate.setValue(preferences, PreferenceStore.propertyDelegates[15], dlTimes);
                int dlTimes2 = ((Number) delegate.getValue(preferences, PreferenceStore.propertyDelegates[15])).intValue();
                // dlFitTimes is a second stored counter that the interval arithmetic below is
                // measured from.
                int dlFitTimes = ((Number) PreferenceStore.downloadFitTimes.getValue(preferences, PreferenceStore.propertyDelegates[21])).intValue();
                Integer ft_ds = selected.getFt_ds();
                // Without an ft_ds value the threshold defaults to 1, so the first counted
                // download shows an ad.
                int ftDs = ft_ds != null ? ft_ds.intValue() : 1;
                int intCount = AdHelper.getIntervalCount(selected);
                int preload = AdHelper.getPreloadCount(selected);
                // A preload of zero or less never preloads. With dlFitTimes 10, interval 5 and
                // preload 2, the ad is loaded when the count reaches 13.
                if (preload > 0 && dlTimes2 - dlFitTimes == intCount - preload) {
                    AdDispatcher.loadOpen(place, scene);
                }
                // An ad shows when the count equals ft_ds or once a full interval has passed since
                // dlFitTimes. In the example, counts of 15 and above qualify, but 14 does not,
                // because (14 - 10) / 5 is 0 in integer division.
                if (dlTimes2 == ftDs || (dlTimes2 - dlFitTimes) / intCount >= 1) {
                    AdDispatcher.showAd(currentActivity, place, scene, dlTimes2);
                }
            }
        }
        // The media id serves as request id, URI and cache key, so requests for the same song
        // share one download id. The song itself travels as UTF-8 JSON in the request data.
        DownloadRequest req = new DownloadRequest.Builder(currentSong.getMediaId(), Uri.parse(currentSong.getMediaId())).setCustomCacheKey(currentSong.getMediaId()).setData(JsonParser.getGson().toJson(currentSong).getBytes(Charsets.UTF_8)).build();
        Context ctx = AppContextHolder.getContext();
        // Sends Media3's add-download action, not as a foreground start, with stop reason 0 so the
        // download is not held stopped.
        ctx.startService(new Intent(ctx, MediaDownloadService.class).setAction("androidx.media3.exoplayer.downloadService.action.ADD_DOWNLOAD").putExtra("foreground", false).putExtra("download_request", req).putExtra("stop_reason", 0));
        if (showToast) {
            String string = AppContextHolder.getContext().getString(R.string.show_download_song_toast);
            Toast.makeText(AppContextHolder.getContext(), string, 0).show();
        }
        // Each analytics event has its own try block, so a failure in the first still lets the
        // second be sent, and neither affects the download already queued.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("device", DeviceInfo.getDevice(AppContextHolder.getContext()));
            bundle.putString("source", currentSong.getSource());
            FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("download_button", bundle);
            String msg = bundle.toString();
            // Strips the word Bundle from the bundle's text form so the log line shows only its
            // contents.
            Log.i("logEvent", "download_button   " + StringsKt.replace(msg, "Bundle", "", false));
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("error: "), "logEvent");
        }
        try {
            Bundle bundle = new Bundle();
            bundle.putString("device", DeviceInfo.getDevice(AppContextHolder.getContext()));
            FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("song_start_download", bundle);
            String msg = bundle.toString();
            Log.i("logEvent", "song_start_download   " + StringsKt.replace(msg, "Bundle", "", false));
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("error: "), "logEvent");
        }

        // Returns Unit because the type is used as a Kotlin function with no result.
        return Unit.INSTANCE;
    }
}
