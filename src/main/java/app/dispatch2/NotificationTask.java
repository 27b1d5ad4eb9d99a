package app.dispatch2;

import com.raldeza.player.function.audio.PlaybackService;

/**
 * The listener of the notification controller of one session.
 */
public final class NotificationTask {
    public final PlaybackService service;
    public final RetryPolicy session;
    public final int kind;

    public NotificationTask(PlaybackService service, RetryPolicy session, int kind) {
        // kind is stored but not read here.
        this.service = service;
        this.session = session;
        this.kind = kind;
    }
}
