/*
 * Sends a controller the result of a finished command future, numbered by seq, once the command's
 * work has completed.
 */
package app.dispatch2;

import java.util.concurrent.Future;

/**
 * Runs when a command's result future is done: sends its result to the controller (processHint)
 * under seq.
 */
public final class ContinuationCallback implements Runnable {
    public final PlaybackSession session;
    public final Future result;
    public final ProcessHint processHint;
    public final int seq;

    public ContinuationCallback(PlaybackSession session, Future result, ProcessHint processHint, int seq) {
        this.session = session;
        this.result = result;
        this.processHint = processHint;
        this.seq = seq;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = this.result.get();
        } catch (Exception e) {
            // A failed or interrupted get is reported as code -1 instead of letting the exception
            // escape the runnable.
            value = new ErrorResult(-1);
        }
        // An ErrorResult value is sent as it is; any other value, null included, is sent as
        // success code 0.
        PlaybackUtils.sendResult(this.processHint, this.seq, value instanceof ErrorResult ? (ErrorResult) value : new ErrorResult(0));
    }
}
