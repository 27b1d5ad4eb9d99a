package app.dispatch2;

import java.util.HashMap;

/**
 * Controllers being connected, by key.
 */
public final class ControllerPool {
    /**
     * A raw map: neither keys nor values are typed here.
     */
    public final HashMap pending = new HashMap();
}
