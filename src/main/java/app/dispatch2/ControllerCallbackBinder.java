package app.dispatch2;

import android.os.IBinder;

/**
 * The binder of a controller's callbacks.
 */
public interface ControllerCallbackBinder {
    /**
     * This returns the binder through which callbacks reach the controller.
     */
    IBinder asBinder();
}
