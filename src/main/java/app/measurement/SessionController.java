/*
 * Holds session state for an AppRuntime. It keeps a session clock whose start and last marks begin
 * at elapsedRealtime(), a pause scheduler and a time tracker that each take this controller as
 * owner, and a handler that ensureHandler() creates on first use. ActivityStateTask reads and
 * changes these fields on each resume and pause.
 */
package app.measurement;

import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.zt;

import app.scheduling.PauseScheduler;
import app.session.SessionClock;
import app.tracking.TimeTracker;

public final class SessionController extends AppComponentBase {
    public boolean awaitingForeground;
    public zt handler;
    public final PauseScheduler pauseTask;
    public final TimeTracker sessionTimer;
    public final SessionClock timer;

    public SessionController(AppRuntime appRuntime) {
        super(appRuntime);
        // Starts true. With the foregroundSessionReset flag on, this flag alone can make a resume
        // restart the session clock while timeouts are disabled.
        this.awaitingForeground = true;
        this.sessionTimer = new TimeTracker(9, this);
        SessionClock sessionClock = new SessionClock();
        sessionClock.owner = this;
        sessionClock.timeoutTask = new SessionTimeoutTask(sessionClock, (AppRuntime) this.target, 0);
        ((AppRuntime) this.target).clock.getClass();
        sessionClock.lastTime = sessionClock.startTime = SystemClock.elapsedRealtime();
        this.timer = sessionClock;
        this.pauseTask = new PauseScheduler(19, this);
    }

    @Override
    public final boolean hasOwnInitialization() {
        return false;
    }

    // Creates the main-thread handler on first use.
    public final void ensureHandler() {
        releaseTracks();
        if (this.handler == null) {
            this.handler = new zt(Looper.getMainLooper(), 1);
        }
    }
}
