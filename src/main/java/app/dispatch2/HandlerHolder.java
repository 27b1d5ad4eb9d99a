/*
 * Holds one session controller's context, token, hints, thread and connection future, and tracks
 * whether it is connected or released. A connect attempt ends in onConnectionSucceeded, which
 * marks it connected and completes the future, or in onConnectionFailed, which releases it.
 */
package app.dispatch2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * A controller of a session: the thread it runs on (handler), its connection (impl) and its
 * state; connecting ends in onConnectionSucceeded or onConnectionFailed.
 */
public class HandlerHolder {
    public final Context context;
    public final SessionInfo token;
    public final Bundle connectionHints;
    public final Object listener;
    public final Handler handler;
    public final SessionFuture future;
    public final Object bitmapLoader;
    public ActionItem impl;
    public boolean connected;
    public boolean released;

    public HandlerHolder(Context context, SessionInfo token, Bundle connectionHints, Object listener, Looper looper, SessionFuture future, Object bitmapLoader) {
        this.context = context;
        this.token = token;
        this.connectionHints = connectionHints;
        this.listener = listener;
        // The handler is bound to the given looper; checkThread and post both rely on that looper
        // being the controller's thread.
        this.handler = new Handler(looper);
        this.future = future;
        this.bitmapLoader = bitmapLoader;
    }

    /** Fails when called off the controller's thread. */
    public void checkThread() {
        if (Looper.myLooper() != this.handler.getLooper()) {
            throw new IllegalStateException("MediaController method is called from a wrong thread.");
        }
    }

    public void post(Runnable task) {
        this.handler.post(task);
    }

    public void onConnectionSucceeded() {
        this.connected = true;
        // The future may be null, in which case connection state changes only update the flags.
        if (this.future != null) {
            this.future.onConnected();
        }
    }

    public void onConnectionFailed() {
        release();
    }

    /**
     * Calling it more than once is harmless: only the first call clears connected and fails the
     * future.
     */
    public void release() {
        if (this.released) {
            return;
        }
        this.released = true;
        this.connected = false;
        if (this.future != null) {
            // Failing the future makes whoever waits on the controller see the rejection as a
            // SecurityException.
            this.future.setException(new SecurityException("Session rejected the connection request."));
        }
    }
}
