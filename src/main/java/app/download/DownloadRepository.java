/*
 * Holds the download state shared across the process and the entry point for starting a song
 * download. A static block builds one Media3 DownloadManager over OkHttp with a resolving data
 * source. It also seeds downloadsFlow, a map from media id to Download that DownloadStateListener
 * rewrites. downloadsState is the LiveData song list that the same listener fills. startDownload
 * checks that map to turn away songs already in progress or done, then hands a DownloadAction to
 * ActionGate.
 */
package app.download;

import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.raldeza.player.R;
import com.raldeza.player.data.model.SongEntity;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.Executors;

import app.init.AppContextHolder;
import app.player.songs.SongMapper;
import app.popup.ActionGate;
import app.utils.AppUtils;

import okhttp3.OkHttpClient;

import androidx.media3.database.DatabaseProvider;
import androidx.media3.datasource.ResolvingDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;

import callbacks.PlayerCallback;

import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DownloadRepository {

    public static final MutableLiveData downloadsState = new MutableLiveData();
    /**
     * Holds songs whose downloads reached the failed state, added by DownloadStateListener and
     * kept in insertion order.
     */
    public static final LinkedHashSet failedSongs = new LinkedHashSet();
    public static final HashMap downloadsById = new HashMap();
    public static final DownloadManager downloadManager;
    public static final MutableStateFlow<Map<String, Download>> downloadsFlow;

    // The same values under the names the other screens read them by.
    public static final MutableLiveData downloadedSongs = downloadsState;
    public static final MutableLiveData downloads = downloadsState;
    public static final MutableLiveData songs = downloadsState;

    public static MutableLiveData getDownloadsState() {
        return downloadsState;
    }

    public static MutableStateFlow getDownloadsFlow() {
        return downloadsFlow;
    }

    static {
        // Runs once, when the class is first used, so it reads the application context at that
        // moment.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        OkHttpDataSource.Factory dataSourceFactory = new OkHttpDataSource.Factory(builder.proxy(null).build());
        // A song's media id is resolved to its audio address as the download opens it.
        PlayerCallback executor = new PlayerCallback(28, dataSourceFactory);
        // The database provider and cache come from SongMapper's two lazy values, and download
        // work runs on a fixed pool of three threads.
        downloadManager = new DownloadManager(AppContextHolder.getContext(), (DatabaseProvider) SongMapper.lazyGson.getValue(), (Cache) SongMapper.lazyDatabase.getValue(), new ResolvingDataSource.Factory(dataSourceFactory, executor), Executors.newFixedThreadPool(3));
        // Starts as an empty map, so until the listener reports anything every song counts as not
        // yet downloaded.
        downloadsFlow = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
    }

    public static void startDownload(SongEntity song, boolean showAd, boolean showToast) {
        // With no network the user gets a toast and nothing is queued.
        if (!AppUtils.INSTANCE.isNetworkConnected(AppContextHolder.getContext())) {
            String string = AppContextHolder.getContext().getString(R.string.toast_error_no_network);
            Toast.makeText(AppContextHolder.getContext(), string, 0).show();
            return;
        }
        // Only queued (0) and downloading (2) songs get the in-progress toast, and only completed
        // (3) ones get the already-downloaded toast. Any other state, such as failed or stopped,
        // falls through and the song is queued again.
        if (((Map) downloadsFlow.getValue()).keySet().contains(song.getMediaId())) {
            Download mediaItem = (Download) ((Map) downloadsFlow.getValue()).get(song.getMediaId());
            Integer valueOf = mediaItem != null ? Integer.valueOf(mediaItem.state) : null;
            if ((valueOf != null && valueOf.intValue() == 0) || (valueOf != null && valueOf.intValue() == 2)) {
                String string = AppContextHolder.getContext().getString(R.string.toast_song_downloading);
                Toast.makeText(AppContextHolder.getContext(), string, 0).show();
                return;
            } else if (valueOf != null && valueOf.intValue() == 3) {
                String string = AppContextHolder.getContext().getString(R.string.toast_song_downloaded);
                Toast.makeText(AppContextHolder.getContext(), string, 0).show();
                return;
            }
        }
        // Without a current activity the call ends silently, with no toast.
        androidx.fragment.app.FragmentActivity activity = AppContextHolder.currentActivity;
        if (activity == null) {
            return;
        }
        // The request is queued by DownloadAction when it is invoked, not here.
        ActionGate.run(3, new DownloadAction(showAd, activity, song, showToast));
    }

    public static void startDownloadWithFlags(SongEntity song, int mask) {
        // Bit value 2 of the mask turns the ad on, and the toast is always shown: masks 2 and 3
        // enable the ad, while 0 and 1 do not.
        startDownload(song, (mask & 2) != 0, true);
    }

}
