package app.dispatch2;

import android.os.RemoteException;
import android.util.Log;

/**
 * Sends command results to controllers and runs requests through their handlers.
 */
public final class PlaybackUtils {
    private PlaybackUtils() {
    }

    /** Sends the result for seq to the controller; a dead controller is logged and skipped. */
    public static void sendResult(ProcessHint processHint, int seq, ErrorResult result) {
        // With no controller or no callback nothing is sent and no error is raised.
        if (processHint == null || processHint.callback == null) {
            return;
        }
        try {
            processHint.callback.onSessionResult(seq, result);
        } catch (RemoteException e) {
            // A failed send is only logged; the result is not sent again.
            Log.w("MediaSessionStub", "Failed to send result to controller " + processHint, e);
        }
    }

    /**
     * Runs the request through the handler on the session's thread, then the follow-up (which
     * sends the result); the answer is the handler's.
     */
    public static Object dispatch(PlaybackSession session, ProcessHint processHint, int seq, StateListener handler, Runnable followUp) {
        // The handler runs on the caller's thread; only the follow-up goes through postOrRun.
        Object result = handler.handle(session, processHint, seq);
        // On the session thread the follow-up runs before this returns; elsewhere it runs later.
        session.postOrRun(followUp);
        return result;
    }
}
