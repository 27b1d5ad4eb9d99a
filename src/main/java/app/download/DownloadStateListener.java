/*
 * Mirrors each Media3 download state change it receives into DownloadRepository. It updates the
 * downloadsFlow map keyed by request id, the downloadsState song list and the failedSongs set. It
 * logs an analytics event for completions, failures and removals. The flow is updated without
 * locks: the handler copies the current map, applies the change and retries with compareAndSet
 * until no other writer got in between. The other two callbacks are empty, so pausing downloads or
 * the manager going idle changes nothing here.
 */
package app.download;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;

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

import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;

public final class DownloadStateListener implements DownloadManager.Listener {
    @Override
    public final void onDownloadChanged(DownloadManager downloadManager, Download currentDownload, Exception exception) {
        MutableStateFlow downloadsFlow = DownloadRepository.downloadsFlow;
        Object value;
        Map map;
        // Retry until the flow accepts the map built from the value it held.
        do {
            value = downloadsFlow.getValue();
            // Builds a fresh mutable copy on each pass, so a lost race never leaves a half-edited
            // map in the flow.
            map = MapsKt.toMutableMap((Map) value);
            androidx.media3.exoplayer.offline.DownloadRequest request = currentDownload.request;
            int state = currentDownload.state;
            // Queued (0) and downloading (2) entries are only stored, which lets startDownload
            // report them as in progress.
            if (state == 0) {
                map.put(request.id, currentDownload);
            } else if (state == 2) {
                map.put(request.id, currentDownload);
            } else if (state != 3) {
                if (state != 4) {
                    if (state == 5) {
                        // Removing (5) drops the id from the map and, from the LiveData list, the
                        // first song whose media id equals the request id.
                        map.remove(request.id);
                        MutableLiveData downloadsState = DownloadRepository.downloadsState;
                        // The list is edited in place and posted again so observers see the
                        // change; a missing list becomes an empty one and is posted as such.
                        List list = (List) downloadsState.getValue();
                        if (list == null) {
                            list = new ArrayList();
                        }
                        Iterator iterator = ((Iterable) list).iterator();
                        SongEntity songItem = null;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (Intrinsics.areEqual(((SongEntity) next).getMediaId(), request.id)) {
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
                            FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("song_delete_count", bundle);
                            String msg = bundle.toString();
                            Log.i("logEvent", "song_delete_count   " + StringsKt.replace(msg, "Bundle", "", false));
                        } catch (Exception e) {
                            ErrorLogger.logError(e, new StringBuilder("error: "), "logEvent");
                        }
                    }
                } else {
                    // A failed download stays in the map with its failed state, which lets
                    // startDownload queue the song again.
                    map.put(request.id, currentDownload);
                    try {
                        // If the song can't be rebuilt from the download, the Throwable is wrapped
                        // and dropped. Then nothing is added to failedSongs and no event is
                        // logged, but the map update still goes through.
                        SongEntity song = SongMapper.decodeSongEntity(currentDownload);
                        DownloadRepository.failedSongs.add(song);
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("device", DeviceInfo.getDevice(AppContextHolder.getContext()));
                            // The reason is null when the manager passed no exception.
                            bundle.putString("reason", exception != null ? exception.getMessage() : null);
                            bundle.putString("songId", song.getMediaId());
                            FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("downloader_failed_count", bundle);
                            String msg2 = bundle.toString();
                            Log.i("logEvent", "downloader_failed_count   " + StringsKt.replace(msg2, "Bundle", "", false));
                        } catch (Exception e2) {
                            // Logging failures in this branch go only to the Android log, not to
                            // ErrorLogger as in the removal branch.
                            Log.e("logEvent", "error: " + e2.getMessage());
                        }
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                }
            } else {
                // Completed (3) keeps the entry in the map and appends the decoded song to the
                // list. SettingsHolder is launched on the IO dispatcher with that song before the
                // list is posted.
                map.put(request.id, currentDownload);
                try {
                    SongEntity song = SongMapper.decodeSongEntity(currentDownload);
                    MutableLiveData downloadsState2 = DownloadRepository.downloadsState;
                    List list2 = (List) downloadsState2.getValue();
                    if (list2 == null) {
                        list2 = new ArrayList();
                    }
                    list2.add(song);
                    // A failed decode skips the list update and the success event, as in the
                    // failure branch.
                    AppUtils.INSTANCE.launchWithDispatcher(Dispatchers.getIO(), new SettingsHolder(song, null));
                    downloadsState2.postValue(list2);
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("device", DeviceInfo.getDevice(AppContextHolder.getContext()));
                        bundle.putString("source", song.getSource());
                        FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("download_song_success", bundle);
                        String msg3 = bundle.toString();
                        Log.i("logEvent", "download_song_success   " + StringsKt.replace(msg3, "Bundle", "", false));
                    } catch (Exception e3) {
                        Log.e("logEvent", "error: " + e3.getMessage());
                    }
                } catch (Throwable th2) {
                    ResultKt.createFailure(th2);
                }
            }
        } while (!downloadsFlow.compareAndSet(value, map));
    }

    /**
     * Idle and pause changes need no bookkeeping here.
     */
    @Override
    public final void onIdle(DownloadManager downloadManager) {
    }

    @Override
    public final void onDownloadsPausedChanged(DownloadManager downloadManager, boolean flag) {
    }
}
