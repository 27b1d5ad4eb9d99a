package compat;

import android.os.RemoteException;

/**
 * The extra binder of a session: callbacks the platform session doesn't carry.
 */
public interface ExtraSession {
    /**
     * Throws RemoteException when the session's process is gone.
     */
    void registerCallbackListener(ExtraCallbackStub callback) throws RemoteException;
}
