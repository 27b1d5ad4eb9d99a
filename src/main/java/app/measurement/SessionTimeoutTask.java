/*
 * When run while scheduled, logs a timeout and resets the session clock's start and last times to
 * the current elapsed realtime. cancel clears the flag and drops any pending post from the
 * controller's handler.
 */
package app.measurement;

import app.session.SessionClock;

/**
 * Ends the session when it has been idle too long; cancel drops a pending run.
 */
public final class SessionTimeoutTask implements Runnable {
    public final SessionClock clock;
    public final AppRuntime runtime;
    public final int kind;
    public boolean scheduled;

    public SessionTimeoutTask(SessionClock clock, AppRuntime runtime, int kind) {
        this.clock = clock;
        this.runtime = runtime;
        this.kind = kind;
    }

    public void cancel() {
        this.scheduled = false;
        SessionController controller = (SessionController) this.clock.owner;
        // Without an owner or a handler, only the flag is cleared.
        if (controller != null && controller.handler != null) {
            controller.handler.removeCallbacks(this);
        }
    }

    @Override
    public void run() {
        // A run that reaches the handler after cancel does nothing, because cancel cleared this
        // flag.
        if (!this.scheduled) {
            return;
        }
        this.scheduled = false;
        this.runtime.i.verbose.log("Session timed out");
        this.clock.startTime = this.clock.lastTime = android.os.SystemClock.elapsedRealtime();
    }
}
