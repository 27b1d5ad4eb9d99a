package app.dispatch2;

import android.os.Handler;
import android.os.Looper;

/**
 * The future of a controller that is connecting: it completes with the controller once the
 * connection is made and the controller was handed over (pendingSession, isReady).
 */
public final class SessionFuture extends futures.BaseFuture {
    public final Handler handler;
    public HandlerHolder pendingSession;
    public boolean isReady;

    public SessionFuture(Looper looper) {
        this.handler = new Handler(looper);
    }

    /** The connection is made: completes with the controller once it was handed over. */
    public void onConnected() {
        this.isReady = true;
        if (this.pendingSession != null) {
            deliver(this.pendingSession);
        }
    }

    public void deliver(HandlerHolder session) {
        set(session);
    }
}
