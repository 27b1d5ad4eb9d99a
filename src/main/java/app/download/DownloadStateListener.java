package app.download;

import D4.f_2;

import K0.g_2;
import K0.i_2;

import aa.z_2;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import ba.x_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.data.model.SongEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.config.DeviceInfo;
import app.init.AppContextHolder;
import app.logging.ErrorLogger;
import app.player.songs.SongMapper;
import app.utils.AppUtils;

import app.flow.y_2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;

public final class DownloadStateListener implements g_2 {
    @Override
    public final void a(i_2 downloadManager, K0.d_2 currentDownload, Exception exception) {
        z_2 downloadsFlow = DownloadRepository.downloadsFlow;
        Object value;
        Map map;
        // Retry until the flow accepts the map built from the value it held.
        do {
            // Everything below reruns whenever the set at the end fails, so list edits, analytics
            // events, failedSongs additions and launches can happen more than once per callback.
            value = downloadsFlow.e();
            map = y_2.L((Map) value);
            K0.k_2 request = currentDownload.a;
            int state = currentDownload.b;
            // States 0 and 2, which download() treats as in progress, only record the latest
            // download under its id.
            if (state == 0) {
                map.put(request.a, currentDownload);
            } else if (state == 2) {
                map.put(request.a, currentDownload);
            } else if (state != 3) {
                if (state != 4) {
                    if (state == 5) {
                        // State 5 drops the entry and removes the first song with the same media
                        // id from downloadsState. If no song matches, the list is republished
                        // unchanged.
                        map.remove(request.a);
                        MutableLiveData downloadsState = DownloadRepository.downloadsState;
                        List list = (List) downloadsState.getValue();
                        // A null list is replaced with an empty one, so an empty list is still
                        // published.
                        if (list == null) {
                            list = new ArrayList();
                        }
                        Iterator iterator = ((Iterable) list).iterator();
                        SongEntity songItem = null;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (Intrinsics.areEqual(((SongEntity) next).getMediaId(), request.a)) {
                                songItem = (SongEntity) next;
                                break;
                            }
                        }
                        if (songItem != null) {
                            list.remove(songItem);
                        }
                        downloadsState.postValue(list);
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("device", DeviceInfo.getDevice(AppContextHolder.getContext()));
                            FirebaseAnalytics.getInstance(AppContextHolder.getContext()).a(bundle, "song_delete_count");
                            String msg = bundle.toString();
                            Log.i("logEvent", "song_delete_count   " + StringsKt.replace(msg, "Bundle", "", false));
                        } catch (Exception e) {
                            ErrorLogger.logError(e, new StringBuilder("error: "), "logEvent");
                        }
                    }
                } else {
                    // State 4 keeps the entry in the map and records the song in failedSongs.
                    map.put(request.a, currentDownload);
                    try {
                        SongEntity song = SongMapper.decodeSongEntity(currentDownload);
                        DownloadRepository.failedSongs.add(song);
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("device", DeviceInfo.getDevice(AppContextHolder.getContext()));
                            // The reason is null when no exception was passed.
                            bundle.putString("reason", exception != null ? exception.getMessage() : null);
                            bundle.putString("songId", song.getMediaId());
                            FirebaseAnalytics.getInstance(AppContextHolder.getContext()).a(bundle, "downloader_failed_count");
                            String msg2 = bundle.toString();
                            Log.i("logEvent", "downloader_failed_count   " + StringsKt.replace(msg2, "Bundle", "", false));
                        } catch (Exception e2) {
                            Log.e("logEvent", "error: " + e2.getMessage());
                        }
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                }
            } else {
                // State 3 keeps the entry and appends the decoded song to downloadsState.
                map.put(request.a, currentDownload);
                try {
                    SongEntity song = SongMapper.decodeSongEntity(currentDownload);
                    MutableLiveData downloadsState2 = DownloadRepository.downloadsState;
                    List list2 = (List) downloadsState2.getValue();
                    if (list2 == null) {
                        list2 = new ArrayList();
                    }
                    // There is no duplicate check here, so each state-3 callback appends the song
                    // once more.
                    list2.add(song);
                    AppUtils.launchWithDispatcher(Dispatchers.getIO(), new SettingsHolder(song, null));
                    downloadsState2.postValue(list2);
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("device", DeviceInfo.getDevice(AppContextHolder.getContext()));
                        bundle.putString("source", song.getSource());
                        FirebaseAnalytics.getInstance(AppContextHolder.getContext()).a(bundle, "download_song_success");
                        String msg3 = bundle.toString();
                        Log.i("logEvent", "download_song_success   " + StringsKt.replace(msg3, "Bundle", "", false));
                    } catch (Exception e3) {
                        Log.e("logEvent", "error: " + e3.getMessage());
                    }
                } catch (Throwable th2) {
                    ResultKt.createFailure(th2);
                }
            }
            // A null flow value is replaced with x_2.a before the set, so the set compares against
            // x_2.a instead of null.
            f_2 emptyState = x_2.a;
            if (value == null) {
                value = emptyState;
            }
        } while (!downloadsFlow.g(value, map));
    }

    /**
     * The remaining listener callbacks do nothing.
     */
    @Override
    public final void c(i_2 downloadManager) {
    }

    @Override
    public final void f(i_2 downloadManager, boolean flag) {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void d() {
    }

    @Override
    public final void e() {
    }
}
