package app.dispatch2;

/**
 * The platform media session side of a session: commands of platform controllers.
 */
public final class LegacyBridge {
    public final PlaybackSession session;

    public LegacyBridge(PlaybackSession session) {
        this.session = session;
    }

    /**
     * Runs a command of a platform controller (remoteUser) on the session thread; a command that
     * needs a known controller is dropped for an unknown one.
     */
    public void runCommand(int commandCode, Runnable task, browser.RemoteUser remoteUser, boolean needsController) {
        // Only commands flagged as needing a controller are dropped; others run even with no
        // remote user.
        if (needsController && remoteUser == null) {
            return;
        }
        // commandCode is not read; every command that gets here just runs.
        this.session.postOrRun(task);
    }
}
