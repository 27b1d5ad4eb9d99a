package app.dispatch2;

import android.os.RemoteException;
import compat.SessionCompat;

/**
 * The platform media session side of a session.
 */
public final class LegacySessionStub {
    public final CallbackHelper callbackHelper = new CallbackHelper();
    public final SessionCompat sessionCompat;

    public LegacySessionStub(SessionCompat sessionCompat) {
        this.sessionCompat = sessionCompat;
    }

    /** Tells platform controllers of player changes. */
    public static final class CallbackHelper {
        /**
         * Holds the newest player handed to notifyPlayerChanged.
         */
        public PlayerWrapper player;

        public void notifyPlayerChanged(int seq, PlayerWrapper player) throws RemoteException {
            // seq is not read; only the player is remembered.
            this.player = player;
        }
    }
}
