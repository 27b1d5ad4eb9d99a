/*
 * Applies an activity resume or pause to a SessionController, one run() per lifecycle event, using
 * the event timestamp fixed at construction. A resume may restart the session clock, removes any
 * pending pause runnable, clears the foreground flags, may retry trigger URI registration and
 * records the current wall time on the session timer. A pause posts a PendingPauseRunnable with a
 * 2000 ms delay and, when session timeouts are enabled, cancels the timeout task. The pause stores
 * its runnable in pauseTask.pending, and a later resume passes that same object to
 * removeCallbacks.
 */
package app.measurement;

import app.dispatch.AppComponent;
import app.scheduling.PauseScheduler;
import app.session.SessionClock;
import app.tracking.TimeTracker;

// Kind 0 handles an activity resume, any other kind an activity pause.
public final class ActivityStateTask implements Runnable {
    public final int kind;
    public final long timestamp;
    public final SessionController host;

    /**
     * Arguments come in the order controller, timestamp, kind, which differs from the field order.
     */
    public ActivityStateTask(SessionController sessionController, long j, int i) {
        this.kind = i;
        this.timestamp = j;
        this.host = sessionController;
    }


    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SessionController sessionController = this.host;
                sessionController.releaseTracks();
                sessionController.ensureHandler();
                long j = this.timestamp;
                sessionController.getLogger().verbose.logWithValue(Long.valueOf(j), "Activity resumed, time");
                AppRuntime appRuntime = (AppRuntime) sessionController.target;
                ConfigSettings configSettings = appRuntime.config;
                SessionClock sessionClock = sessionController.timer;
                // With the foregroundSessionReset flag on, the clock restarts when timeouts are
                // enabled or the controller is still awaitingForeground. With the flag off, the
                // foregroundState flag in the playlist metadata takes that second role instead.
                if (configSettings.isFeatureEnabled(null, FlagKeys.foregroundSessionReset)) {
                    if (configSettings.isSessionTimeoutEnabled() || sessionController.awaitingForeground) {
                        ((SessionController) sessionClock.owner).releaseTracks();
                        ((SessionTimeoutTask) sessionClock.timeoutTask).cancel();
                        // Both marks take the event timestamp rather than the current time, so the
                        // restarted session counts from the moment the activity resumed.
                        sessionClock.startTime = j;
                        sessionClock.lastTime = j;
                    }
                } else if (configSettings.isSessionTimeoutEnabled() || sessionController.getPlaylistMetadata().foregroundState.get()) {
                    ((SessionController) sessionClock.owner).releaseTracks();
                    ((SessionTimeoutTask) sessionClock.timeoutTask).cancel();
                    sessionClock.startTime = j;
                    sessionClock.lastTime = j;
                }
                PauseScheduler pauseScheduler = sessionController.pauseTask;
                SessionController sessionController2 = (SessionController) pauseScheduler.owner;
                sessionController2.releaseTracks();
                PendingPauseRunnable pendingPauseRunnable = (PendingPauseRunnable) pauseScheduler.pending;
                // pending stays null until the first pause has run, so a resume that comes before
                // any pause skips removeCallbacks.
                if (pendingPauseRunnable != null) {
                    sessionController2.handler.removeCallbacks(pendingPauseRunnable);
                }
                sessionController2.getPlaylistMetadata().foregroundState.set(false);
                sessionController2.releaseTracks();
                sessionController2.awaitingForeground = false;
                // Registration is retried only when the triggerUriRetry flag is on and the store
                // still marks a retry as pending.
                if (((AppRuntime) sessionController2.target).config.isFeatureEnabled(null, FlagKeys.triggerUriRetry) && sessionController2.getTriggerUriStore().retryPending) {
                    sessionController2.getLogger().verbose.log("Retrying trigger URI registration in foreground");
                    sessionController2.getTriggerUriStore().registerTriggerUris();
                }
                TimeTracker timeTracker = sessionController.sessionTimer;
                ((SessionController) timeTracker.owner).releaseTracks();
                AppComponent appComponent = (SessionController) timeTracker.owner;
                if (((AppRuntime) appComponent.target).isEnabled()) {
                    ((AppRuntime) appComponent.target).clock.getClass();
                    timeTracker.record(System.currentTimeMillis());
                    return;
                }
                return;
            default:
                SessionController sessionController3 = this.host;
                sessionController3.releaseTracks();
                sessionController3.ensureHandler();
                long j2 = this.timestamp;
                sessionController3.getLogger().verbose.logWithValue(Long.valueOf(j2), "Activity paused, time");
                PauseScheduler pauseScheduler2 = sessionController3.pauseTask;
                SessionController sessionController4 = (SessionController) pauseScheduler2.owner;
                ((AppRuntime) sessionController4.target).clock.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                PendingPauseRunnable pendingPauseRunnable2 = new PendingPauseRunnable(pauseScheduler2, currentTimeMillis, j2);
                // The runnable is stored before it is posted, so a resume that runs after this
                // point finds it to remove.
                pauseScheduler2.pending = pendingPauseRunnable2;
                sessionController4.handler.postDelayed(pendingPauseRunnable2, 2000L);
                // Pausing cancels the timeout task only when timeouts are enabled. The clock marks
                // are left unchanged.
                if (((AppRuntime) sessionController3.target).config.isSessionTimeoutEnabled()) {
                    ((SessionTimeoutTask) sessionController3.timer.timeoutTask).cancel();
                    return;
                }
                return;
        }
    }
}
