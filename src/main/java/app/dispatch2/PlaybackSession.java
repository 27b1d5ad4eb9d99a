package app.dispatch2;

import android.os.Handler;
import android.os.Looper;

import app.session.PlayerController;

/**
 * A media session as its controllers' requests reach it: the player it drives, the thread it
 * runs on, and the controller handling a request runs under.
 */
public class PlaybackSession {
    public final PlayerController player;
    public final Handler applicationHandler;
    public boolean released;
    public ProcessHint currentController;

    public PlaybackSession(PlayerController player, Looper applicationLooper) {
        this.player = player;
        this.applicationHandler = new Handler(applicationLooper);
    }

    public boolean isReleased() {
        return this.released;
    }

    /** Makes the controller the one whose request is handled now; fails for none. */
    public void checkController(ProcessHint processHint) {
        if (processHint == null) {
            throw new IllegalArgumentException("controller must not be null");
        }
        this.currentController = processHint;
    }

    /** Handles a player command of the controller; a released session answers the empty result. */
    public Object handleCommand(ProcessHint processHint) {
        checkController(processHint);
        if (this.released) {
            return com.google.common.util.concurrent.Futures.immediateFuture(new ErrorResult(-100));
        }
        return com.google.common.util.concurrent.Futures.immediateFuture(new ErrorResult(0));
    }

    /** Handles a library command with its parameters; the base session has no library. */
    public Object dispatchCommand(ProcessHint processHint, CommandPayload payload) {
        checkController(processHint);
        return com.google.common.util.concurrent.Futures.immediateFuture(new ErrorResult(-6));
    }

    /** Runs the task on the application thread: now when already on it, else posted. */
    public void postOrRun(Runnable task) {
        if (Looper.myLooper() == this.applicationHandler.getLooper()) {
            task.run();
        } else {
            this.applicationHandler.post(task);
        }
    }
}
