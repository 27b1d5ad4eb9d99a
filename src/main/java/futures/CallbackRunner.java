/*
 * Runs after its future completes and reads the outcome without blocking. It then calls either
 * onSuccess or onFailure on the callback, once per run.
 */
package futures;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Hands a finished future's value or failure to its callback.
 */
public final class CallbackRunner implements Runnable {
    public final Future future;
    public final FutureCallback callback;
    public final int kind;

    public CallbackRunner(Future future, FutureCallback callback, int kind) {
        this.future = future;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object value;
        try {
            // getDone throws if the future is not done. A failure's ExecutionException is
            // unwrapped to its cause, and a CancellationException reaches onFailure as it is.
            value = Futures.getDone(this.future);
        } catch (ExecutionException e) {
            this.callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            this.callback.onFailure(e);
            return;
        }
        this.callback.onSuccess(value);
    }
}
