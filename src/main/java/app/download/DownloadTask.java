package app.download;

import android.os.Handler;

import androidx.media3.exoplayer.offline.DownloadProgress;

/** A running download: its progress, the content length last seen and the handler told of changes. */
public final class DownloadTask {
    public final DownloadProgress progress = new DownloadProgress();
    public volatile long contentLength = -1L;
    public Handler handler;
}
