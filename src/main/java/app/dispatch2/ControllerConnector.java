package app.dispatch2;

import android.content.Context;
import pairs.Holder;

/**
 * Connects a controller to a platform session through a compat controller.
 */
public final class ControllerConnector {
    public final Context context;
    public final ControllerCallback callback;
    public final HandlerHolder owner;
    /**
     * This is null until the compat controller is made; only the other fields are set at
     * construction.
     */
    public Holder controllerCompat;

    public ControllerConnector(Context context, ControllerCallback callback, HandlerHolder owner) {
        this.context = context;
        this.callback = callback;
        this.owner = owner;
    }
}
