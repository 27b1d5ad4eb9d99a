package app.measurement;

import app.scheduling.PauseScheduler;

/**
 * Runs 2 s after an activity pause unless a resume removed it: the app then counts as in the
 * background. Carries the wall-clock time of the pause and its event timestamp.
 */
public final class PendingPauseRunnable implements Runnable {
    public final PauseScheduler scheduler;
    public final long wallTime;
    public final long timestamp;

    public PendingPauseRunnable(PauseScheduler scheduler, long wallTime, long timestamp) {
        this.scheduler = scheduler;
        this.wallTime = wallTime;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        SessionController controller = (SessionController) this.scheduler.owner;
        // Throws IllegalStateException if the controller isn't initialized, and it does so before
        // any state changes.
        controller.releaseTracks();
        controller.getLogger().verbose.logWithValue(Long.valueOf(this.timestamp), "Application going to the background, time");
        controller.getPlaylistMetadata().foregroundState.set(true);
        controller.sessionTimer.record(this.wallTime);
        // The slot is cleared only if it still holds this runnable, so a newer pause scheduled
        // meanwhile is kept.
        if (this.scheduler.pending == this) {
            this.scheduler.pending = null;
        }
    }
}
