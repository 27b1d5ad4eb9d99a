package browser;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.media.MediaBrowserServiceCompat;
import androidx.media.MediaSessionManager;

/**
 * The browser service behind a library session (holder), the thread it runs on, and the host
 * whose browsers are told of changes (query).
 */
public class ServiceHost {
    public final Handler handler;
    public ServiceHost query;
    public MediaBrowserServiceCompat holder;

    public ServiceHost(Looper looper) {
        this.handler = new Handler(looper);
        // By default a host tells its own browsers; query can point at another host.
        this.query = this;
    }

    /** Tells one browser that the children of parentId changed. */
    public void notifyChildrenChanged(RemoteUser remoteUser, String parentId, Bundle options) {
        // With no service yet, the notice is dropped, not queued.
        if (this.holder != null) {
            this.holder.notifyChildrenChanged(new MediaSessionManager.RemoteUserInfo(remoteUser.packageName, remoteUser.pid, remoteUser.uid), parentId, options);
        }
    }
}
