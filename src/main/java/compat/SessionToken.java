package compat;

import android.media.session.MediaSession;

/**
 * The token of a platform session with its extra binder.
 */
public final class SessionToken {
    public final MediaSession.Token token;
    public ExtraSession extraSession;

    public SessionToken(MediaSession.Token token) {
        this.token = token;
    }

    /** The session's extra binder, or null while it is not known. */
    public ExtraSession extraBinder() {
        // Null until extraSession is set, so callers check before using it.
        return this.extraSession;
    }
}
