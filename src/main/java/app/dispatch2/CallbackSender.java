package app.dispatch2;

import android.app.PendingIntent;
import android.os.RemoteException;

import java.util.List;

/**
 * The callbacks a session sends to one connected controller; seq numbers each call.
 */
public interface CallbackSender {
    /**
     * Like every call here except onDestroy, seq numbers the call; the parameters arrive as a
     * library payload.
     */
    void onChildrenChanged(int seq, String parentId, CommandPayload params) throws RemoteException;

    void onDisconnected(int seq) throws RemoteException;

    /**
     * This is the only callback with no seq number.
     */
    void onDestroy() throws RemoteException;

    void onError(int seq, ErrorResult error) throws RemoteException;

    void onIntent(int seq, PendingIntent intent) throws RemoteException;

    void onItemsChanged(int seq, List items) throws RemoteException;

    void onPlaybackState(int seq, PlaybackState state, androidx.media3.common.Player.Commands commands, boolean excludeTimeline, boolean excludeTracks) throws RemoteException;

    void onPlayerConfig(int seq, androidx.media3.common.Player.Commands commands) throws RemoteException;

    void onRepeatChanged(int seq, PositionRange position, boolean playWhenReady, boolean loading, int repeatMode) throws RemoteException;

    void onSessionUpdate(int seq, ActionResult result) throws RemoteException;

    /** The result of the command seq; a controller that reads no results ignores it. */
    default void onSessionResult(int seq, ErrorResult result) throws RemoteException {
    }

    /** The session's activity changed: the intent that opens it. */
    default void onSessionActivityChanged(int seq, PendingIntent intent) throws RemoteException {
        // This goes out as a plain onIntent call under the same seq.
        onIntent(seq, intent);
    }

    /** The session's custom buttons changed. */
    default void onCustomLayoutChanged(int seq, List layout) throws RemoteException {
        // This goes out as an item-list change; the layout list is passed on as it is.
        onItemsChanged(seq, layout);
    }
}
