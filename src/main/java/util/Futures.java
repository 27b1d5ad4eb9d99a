package util;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Thread and future helpers of the session code.
 */
public final class Futures {
    /**
     * Read once, when the class loads.
     */
    public static final int apiLevel = Build.VERSION.SDK_INT;

    private Futures() {
    }

    /** Runs the task now when on the handler's thread, else posts it; false when posting failed. */
    public static boolean postOrRun(Handler handler, Runnable task) {
        // On the handler's thread the task runs at once, ahead of anything already posted.
        if (Looper.myLooper() == handler.getLooper()) {
            task.run();
            return true;
        }
        // post returns false when the looper is quitting, and the task then never runs.
        return handler.post(task);
    }

    /** Fails off the main thread. */
    public static void assertThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    /** The future of the function applied to the input's value, run where the input completes. */
    public static futures.ResultFuture transformAsync(ListenableFuture input, AsyncFunction function) {
        futures.ResultFuture output = new futures.ResultFuture();
        // directExecutor runs the function on whichever thread completes the input, so keep it
        // quick.
        ListenableFuture transformed = com.google.common.util.concurrent.Futures.transformAsync(input, function, MoreExecutors.directExecutor());
        transformed.addListener(() -> {
            try {
                output.set(com.google.common.util.concurrent.Futures.getDone(transformed));
            } catch (Exception e) {
                // ExecutionException is unwrapped, so the output fails with the input's or the
                // function's own error.
                output.setException(e instanceof java.util.concurrent.ExecutionException ? e.getCause() : e);
            }
        }, MoreExecutors.directExecutor());
        return output;
    }
}
