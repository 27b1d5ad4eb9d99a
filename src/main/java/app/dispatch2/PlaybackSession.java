package app.dispatch2;

import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import java.util.HashMap;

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
    public Object callback;
    public SessionInfo info;
    public images.ImageLoader imageLoader;
    public final SessionStub stub = new SessionStub(this);
    public final LegacyBridge legacyBridge = new LegacyBridge(this);
    public final ControllerQueue connections = new ControllerQueue();
    public final HashMap<String, ProcessHint> subscriptions = new HashMap<>();
    public final HashMap<CallbackSender, String> senderSubscriptions = new HashMap<>();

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

    /** Takes the controller in: it is connected and its request is handled now. */
    public void attachController(ProcessHint processHint) {
        checkController(processHint);
        if (!this.connections.queue.contains(processHint)) {
            this.connections.queue.add(processHint);
        }
    }

    /** Ends the controller's subscription to parentId. */
    public void applyRequest(ProcessHint processHint, String parentId) {
        checkController(processHint);
        if (this.subscriptions.get(parentId) == processHint) {
            this.subscriptions.remove(parentId);
        }
        if (processHint.callback != null) {
            this.senderSubscriptions.remove(processHint.callback);
        }
    }

    /** Whether the controller's media keys go to this session (it is connected to it). */
    public boolean canHandleKeys(ProcessHint processHint) {
        return this.connections.queue.contains(processHint);
    }

    /** Handles a media key: play, pause or their toggle on the player; false for other keys. */
    public boolean dispatchKey(KeyEvent event, boolean repeated) {
        if (this.player == null || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                this.player.play();
                return true;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                // The toggle starts a paused player and pauses a playing one.
                if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE && !this.player.getPlayWhenReady()) {
                    this.player.play();
                } else {
                    this.player.pause();
                }
                return true;
            default:
                return false;
        }
    }
}
