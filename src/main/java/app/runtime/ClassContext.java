package app.runtime;

import java.util.WeakHashMap;

/** The connection monitor: whether connected, the weakly held listeners and the callback that updates it. */
public final class ClassContext {
    public boolean connected;
    /**
     * Weak keys let listeners be collected without being removed first.
     */
    public WeakHashMap<Object, Boolean> listeners;
    public com.facebook.internal.d_2 callback;
}
