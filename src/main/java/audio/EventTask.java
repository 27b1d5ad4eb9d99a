package audio;

import base.Sink;
import pairs.Holder;

/**
 * An audio event posted to the dispatcher's handler.
 */
public final class EventTask implements Runnable {
    public final Holder dispatcher;
    public final TrackConfig config;
    public final int kind;

    public EventTask(Holder dispatcher, TrackConfig config, int kind) {
        this.dispatcher = dispatcher;
        this.config = config;
        this.kind = kind;
    }

    /** Kind 2: tells the listener that an audio track was initialized or released. */
    @Override
    public void run() {
        Object listener = this.dispatcher.right;
        // instanceof is false for null, so a missing listener is skipped without error.
        if (listener instanceof Sink) {
            ((Sink) listener).accept(this.config);
        }
    }
}
