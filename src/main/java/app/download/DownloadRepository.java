package app.download;

import A0.y_2;

import K0.i_2;

import aa.A_2;
import aa.z_2;

import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.raldeza.player.R;
import com.raldeza.player.data.model.SongEntity;

import f6.j_2;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.Executors;

import app.init.AppContextHolder;
import app.player.songs.SongMapper;
import app.popup.ActionGate;
import app.utils.AppUtils;

import okhttp3.OkHttpClient;

import app.flow.u_2;

import z0.C_2;

public final class DownloadRepository {

    public static final MutableLiveData downloadsState = new MutableLiveData();
    public static final LinkedHashSet failedSongs = new LinkedHashSet();
    public static final HashMap downloadsById = new HashMap();
    public static final i_2 downloadManager;
    public static final z_2 downloadsFlow;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // proxy(null) sets no fixed proxy on the client.
        B0.a_2 dataSourceFactory = new B0.a_2(builder.proxy(null).build());
        j_2 executor = new j_2(28);
        // Downloads run on a fixed pool of 3 threads.
        downloadManager = new i_2(AppContextHolder.getContext(), (y0.a_2) SongMapper.lazyGson.getValue(), (y_2) SongMapper.lazyDatabase.getValue(), new C_2(dataSourceFactory, executor), Executors.newFixedThreadPool(3));
        downloadsFlow = A_2.a(u_2.a);
    }

    public static void download(SongEntity song, boolean showAd, boolean showToast) {
        // Without a network, only a toast is shown and nothing is queued.
        if (!AppUtils.isNetworkConnected(AppContextHolder.getContext())) {
            String string = AppContextHolder.getContext().getString(R.string.toast_error_no_network);
            Toast.makeText(AppContextHolder.getContext(), string, 0).show();
            return;
        }
        // States 0 and 2 report the song as already downloading, and 3 as already downloaded. Any
        // other state, such as 4, falls through and downloads again.
        if (((Map) downloadsFlow.e()).keySet().contains(song.getMediaId())) {
            // The flow is read a second time, so the entry may already be gone. The null check
            // covers that case.
            K0.d_2 mediaItem = (K0.d_2) ((Map) downloadsFlow.e()).get(song.getMediaId());
            Integer valueOf = mediaItem != null ? Integer.valueOf(mediaItem.b) : null;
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
        androidx.fragment.app.FragmentActivity activity = AppContextHolder.currentActivity;
        // Without a current activity, the request is dropped without any toast.
        if (activity == null) {
            return;
        }
        ActionGate.run(3, new DownloadAction(showAd, activity, song, showToast));
    }

    public static void downloadDefault(SongEntity song, int mask) {
        // Bit value 2 of mask selects showAd, and the toast is always on. For example, mask 3
        // shows the ad and mask 1 does not.
        download(song, (mask & 2) != 0, true);
    }

}
