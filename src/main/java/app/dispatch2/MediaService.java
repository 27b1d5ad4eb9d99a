package app.dispatch2;

import android.os.Looper;

/**
 * A library session as its browser-side callbacks see it: the browser service host and the
 * session that handles the requests.
 */
public class MediaService extends browser.ServiceHost {
    public PlaybackSession session;
    /**
     * Each service makes its own registry.
     */
    public common.ControllerRegistry commandPolicy = new common.ControllerRegistry();

    public MediaService(Looper looper, PlaybackSession session) {
        super(looper);
        this.session = session;
    }
}
