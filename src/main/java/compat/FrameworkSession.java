/*
 * Holds a platform media session, which SessionCompat keeps as its impl.
 */
package compat;

import android.media.session.MediaSession;

/**
 * A platform media session.
 */
public final class FrameworkSession {
    public final MediaSession session;

    public FrameworkSession(MediaSession session) {
        this.session = session;
    }
}
