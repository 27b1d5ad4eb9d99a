package app.dispatch2;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs deferred tasks on its thread, in order.
 */
public final class TaskQueue {
    private final Handler handler;

    public TaskQueue(Looper looper) {
        this.handler = new Handler(looper);
    }

    public void execute(DeferredTask task) {
        this.handler.post(task);
    }
}
