package app.dispatch2;

import android.media.session.MediaSession;
import android.os.Bundle;

/**
 * The token of a session: who runs it and how to reach it.
 */
public final class SessionInfo {
    public final Impl impl;

    public SessionInfo(int uid, int libraryVersion, int interfaceVersion, String packageName, IMediaSession binder, Bundle extras, MediaSession.Token platformToken) {
        this.impl = new Impl(uid, libraryVersion, interfaceVersion, packageName, binder, extras, platformToken, false);
    }

    public SessionInfo(Impl impl) {
        this.impl = impl;
    }

    /** The parts of the token; a legacy one comes from a platform session alone. */
    public static final class Impl {
        public final int uid;
        public final int libraryVersion;
        public final int interfaceVersion;
        public final String packageName;
        public final IMediaSession binder;
        public final Bundle extras;
        public final MediaSession.Token platformToken;
        public final boolean legacy;

        public Impl(int uid, int libraryVersion, int interfaceVersion, String packageName, IMediaSession binder, Bundle extras, MediaSession.Token platformToken, boolean legacy) {
            this.uid = uid;
            this.libraryVersion = libraryVersion;
            this.interfaceVersion = interfaceVersion;
            this.packageName = packageName;
            this.binder = binder;
            this.extras = extras;
            this.platformToken = platformToken;
            this.legacy = legacy;
        }

        public int getUid() {
            return this.uid;
        }

        public String getPackageName() {
            return this.packageName;
        }

        public MediaSession.Token getPlatformToken() {
            return this.platformToken;
        }

        public boolean isLegacy() {
            return this.legacy;
        }
    }
}
