package analytics;

import java.util.ArrayList;
import java.util.List;
import mediasource.LoadEvent;
import mediasource.PeriodId;
import periods.PeriodQueue;
import playback.Player;

/**
 * Collects a player's analytics events with the queue of its media periods.
 */
public class EventCollector {
    public final Player player;
    public final PeriodQueue queue;
    public final List<Object[]> events = new ArrayList<>();

    public EventCollector(Player player) {
        this.player = player;
        // Each collector starts with its own empty queue.
        this.queue = new PeriodQueue();
    }

    /** A load event of the period. */
    public void onEvent(Integer windowIndex, PeriodId periodId, LoadEvent event) {
        // Each entry is an Object[] of window index, period id and event; onError uses the same
        // shape with the exception third.
        this.events.add(new Object[]{windowIndex, periodId, event});
    }

    /** A load error of the period. */
    public void onError(Integer windowIndex, PeriodId periodId, Exception error) {
        this.events.add(new Object[]{windowIndex, periodId, error});
    }

    /** The periods the collector tracks: the one being read. */
    public final QueueTracker queueTracker = new QueueTracker();

    /** When an event of the period happened. */
    public Object eventTime(Object periodId) {
        // elapsedRealtime counts milliseconds since boot, not wall-clock time.
        return new Object[]{android.os.SystemClock.elapsedRealtime(), periodId};
    }

    /** Records an event with its time and id. */
    public void sendEvent(Object eventTime, int eventId, Object event) {
        // Here the first slot holds the event time, not a window index, so readers tell entries
        // apart by content.
        this.events.add(new Object[]{eventTime, eventId, event});
    }

    /** The media period being read. */
    public static final class QueueTracker {
        public Object readingPeriodId;
    }
}
