/*
 * Delivers the outcome of a finished library future to a browser's pending result, mapping any
 * failure to a null answer.
 */
package app.dispatch2;

import com.google.common.util.concurrent.Futures;

import compat.ServiceResult;

import java.util.concurrent.Future;

/**
 * Sends the value of a finished future as the browser's answer; a failed future answers null.
 */
public final class ResultForwarder implements Runnable {
    public final Future future;
    public final ServiceResult result;
    public final int kind;

    public ResultForwarder(Future future, ServiceResult result, int kind) {
        this.future = future;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object value;
        try {
            // getDone does not block; it throws if the future is not yet done, was cancelled or
            // failed, and each of these is caught below.
            value = Futures.getDone(this.future);
        } catch (Exception e) {
            util.Assertions.warn("MLSLegacyStub", "Library operation failed", e);
            value = null;
        }
        // The result is sent exactly once, whether or not the future succeeded.
        this.result.sendResult(value);
    }
}
