package app.dispatch2;

import android.util.Log;
import com.google.common.util.concurrent.Futures;

/**
 * Runs when a notification controller finished connecting.
 */
public final class ConnectTask implements Runnable {
    public final ServiceController controller;
    public final SessionFuture future;
    public final NotificationTask listener;
    public final RetryPolicy session;
    public final int kind;

    public ConnectTask(ServiceController controller, SessionFuture future, NotificationTask listener, RetryPolicy session, int kind) {
        this.controller = controller;
        this.future = future;
        this.listener = listener;
        this.session = session;
        this.kind = kind;
    }

    /** A connection that failed drops the session's controller, so the next start tries again. */
    @Override
    public void run() {
        try {
            // getDone never blocks; it throws when the future failed, was cancelled or is not done
            // yet, and each case lands in the catch.
            Futures.getDone(this.future);
        } catch (Exception e) {
            Log.w("MediaNtfMng", "MediaController creation failed", e);
            // Only the failed case removes the entry; a connected controller stays kept for the
            // session.
            this.controller.controllers.remove(this.session);
        }
    }
}
