package app.dispatch2;

import java.util.concurrent.Executor;

/**
 * Runs tasks on the session's application thread (kind 0): at once when already there, else
 * posted.
 */
public final class ErrorCallback implements Executor {
    public final int kind;
    public final PlaybackSession session;

    public ErrorCallback(int kind, PlaybackSession session) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public void execute(Runnable task) {
        // kind is not read; every task goes through the session's postOrRun.
        this.session.postOrRun(task);
    }
}
