package compat;

import java.util.ArrayList;

/**
 * A compat media session: its platform session and the listeners of its active state.
 */
public final class SessionCompat {
    public final Object impl;
    public final ArrayList activeListeners = new ArrayList();

    /**
     * impl is typed Object, though only a FrameworkSession is passed here.
     */
    public SessionCompat(FrameworkSession impl) {
        this.impl = impl;
    }
}
