package app.dispatch2;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import app.session.PlayerController;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A library session: besides the player commands it answers browsing (root, children) and custom
 * commands. It has no catalogue of its own, so browsing answers empty.
 */
public class SessionImpl extends PlaybackSession {
    public final Context context;

    public SessionImpl(Context context, PlayerController player, Looper applicationLooper) {
        super(player, applicationLooper);
        this.context = context;
    }

    /** The root of the library for the controller: none. */
    public futures.ResultFuture getLibraryRoot(ProcessHint controller, CommandPayload params) {
        checkController(controller);
        futures.ResultFuture future = new futures.ResultFuture();
        future.set(null);
        return future;
    }

    /** Runs a custom command; no custom command is known, so it answers "not supported". */
    public futures.ResultFuture sendCustomCommand(ProcessHint controller, TrackKey command, Bundle args) {
        checkController(controller);
        futures.ResultFuture future = new futures.ResultFuture();
        future.set(new ActionResult(-6, Bundle.EMPTY));
        return future;
    }

    /** The children of parentId on the given page, at most pageSize of them. */
    public ListenableFuture loadChildren(ProcessHint controller, String parentId, int page, int pageSize, CommandPayload params) {
        checkController(controller);
        return Futures.immediateFuture(ImmutableList.of());
    }

    public LegacySessionStub legacyStub;
    public PlayerWrapper playerWrapper;
    public PlayerListener playerListener;
    public Object lastCommands;
    public Object state;

    /** Whether the session is ready for requests: not released, with a player. */
    public Boolean checkState() {
        return !isReleased() && this.playerWrapper != null;
    }

    /** Takes the player's state. */
    public void applyState(Object state) {
        this.state = state;
    }

    /** The controller whose request is handled now, or null. */
    public ProcessHint currentController() {
        return this.currentController;
    }

    /** Handles a media button intent of the controller; false when it carries no media key. */
    public boolean handleMediaButtonIntent(ProcessHint controller, android.content.Intent intent) {
        android.view.KeyEvent event = intent.getParcelableExtra(android.content.Intent.EXTRA_KEY_EVENT);
        if (event == null) {
            return false;
        }
        checkController(controller);
        return dispatchKey(event, false);
    }
}
