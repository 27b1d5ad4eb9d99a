package app.dispatch2;

import android.os.Bundle;

/**
 * A controller connected to a session: who it is, the versions it speaks, whether it is trusted,
 * where its callbacks go, and the hints it connected with.
 */
public final class ProcessHint {
    public final browser.RemoteUser remoteUser;
    public final int libraryVersion;
    public final int interfaceVersion;
    public final boolean trusted;
    public final CallbackSender callback;
    public final Bundle connectionHints;

    public ProcessHint(browser.RemoteUser remoteUser, int libraryVersion, int interfaceVersion, boolean trusted, CallbackSender callback, Bundle connectionHints) {
        this.remoteUser = remoteUser;
        this.libraryVersion = libraryVersion;
        this.interfaceVersion = interfaceVersion;
        this.trusted = trusted;
        this.callback = callback;
        this.connectionHints = connectionHints;
    }
}
