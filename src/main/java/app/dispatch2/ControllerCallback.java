package app.dispatch2;

import android.os.Bundle;
import android.os.Handler;
import compat.ExtraCallbackStub;
import compat.FrameworkCallback;
import java.util.ArrayList;
import java.util.List;

/**
 * A compat controller callback: the platform callback it wraps, its extra binder callback and its handler.
 */
public class ControllerCallback {
    public final FrameworkCallback frameworkCallback = new FrameworkCallback();
    public ExtraCallbackStub extraCallback;
    public Handler handler;
    /**
     * Events are kept in adding order; each holds what, obj and data.
     */
    public final List<Object[]> messages = new ArrayList<>();

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /** Posts an event (what, with its object and extras) to the callback's handler. */
    public void postMessage(int what, Object obj, Bundle data) {
        Object[] message = {what, obj, data};
        if (this.handler != null) {
            // With a handler the add happens later on the handler's thread; without one it happens
            // at once on the caller's thread.
            this.handler.post(() -> this.messages.add(message));
        } else {
            this.messages.add(message);
        }
    }
}
