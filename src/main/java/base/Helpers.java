package base;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

/**
 * Future helpers of the session code.
 */
public final class Helpers {
    /**
     * Read once, when the class loads.
     */
    public static final int sdkVersion = android.os.Build.VERSION.SDK_INT;

    private Helpers() {
    }

    /** A future of the function applied to the input's value, computed where the input completes. */
    public static SettableFuture transformFuture(ListenableFuture input, AsyncFunction function) {
        SettableFuture output = SettableFuture.create();
        // directExecutor runs the function on the thread that completes input, so it must be
        // quick; cancelling output also cancels the inner future.
        output.setFuture(Futures.transformAsync(input, function, MoreExecutors.directExecutor()));
        return output;
    }
}
