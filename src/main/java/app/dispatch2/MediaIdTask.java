/*
 * Callback for a custom action's future that logs a failure with the action's name and cause.
 */
package app.dispatch2;

import android.util.Log;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Logs a custom action that failed.
 */
public final class MediaIdTask implements FutureCallback {
    public final String action;
    public final int kind;

    public MediaIdTask(String action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    /**
     * Success needs no handling, so the result is dropped.
     */
    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable t) {
        Log.w("MediaControllerImpl", "Custom action " + this.action + " failed", t);
    }
}
