package app.dispatch2;

import android.os.RemoteException;

/**
 * A call to run against the remote session once its binder is at hand; seq numbers the call.
 */
public interface Delegate {
    /**
     * Throws when the remote side is gone; callers handle the RemoteException.
     */
    void run(CallbackSender sender, int seq) throws RemoteException;
}
