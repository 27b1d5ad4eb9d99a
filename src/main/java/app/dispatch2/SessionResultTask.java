package app.dispatch2;

import com.google.common.util.concurrent.Futures;

/**
 * Sends a finished command's result to the controller that sent it.
 */
public final class SessionResultTask implements Runnable {
    public final PlaybackSession session;
    public final futures.Result result;
    public final ProcessHint processHint;
    public final int seq;

    public SessionResultTask(PlaybackSession session, futures.Result result, ProcessHint processHint, int seq) {
        this.session = session;
        this.result = result;
        this.processHint = processHint;
        this.seq = seq;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = Futures.getDone(this.result);
        } catch (Exception e) {
            value = new ErrorResult(-1);
        }
        PlaybackUtils.sendResult(this.processHint, this.seq, value instanceof ErrorResult ? (ErrorResult) value : new ErrorResult(0));
    }
}
