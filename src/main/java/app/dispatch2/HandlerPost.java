package app.dispatch2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs tasks on the thread of its owner (a session, kind 0, or a connecting controller's future,
 * kind 2): at once when already there, else posted.
 */
public final class HandlerPost implements Executor {
    public final int kind;
    public final Object owner;

    public HandlerPost(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void execute(Runnable task) {
        // A session owner runs tasks on its application thread; kind is not read.
        if (this.owner instanceof PlaybackSession) {
            ((PlaybackSession) this.owner).postOrRun(task);
            return;
        }
        // Any owner that is not a session must be a SessionFuture, or this cast fails.
        Handler handler = ((SessionFuture) this.owner).handler;
        if (Looper.myLooper() == handler.getLooper()) {
            // Already on the handler's thread, the task runs now, before execute returns.
            task.run();
        } else {
            handler.post(task);
        }
    }
}
