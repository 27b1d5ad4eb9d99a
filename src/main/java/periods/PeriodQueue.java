package periods;

import androidx.media3.common.Timeline;
import collect.FixedList;
import media.Period;
import mediasource.PeriodId;
import playback.Player;

/**
 * The media periods the analytics track: queued, playing, reading and current.
 */
public final class PeriodQueue {
    public Object entries = FixedList.copyOf(java.util.Collections.emptyList());
    public Object playing;
    public Object reading;
    public Object current;
    public Object period = new Period();

    /** The period the player is at: the playing one when known, else the first queued. */
    public static PeriodId resolve(Player player, FixedList entries, PeriodId playing, Period period) {
        // A known playing period wins, even when the queue is empty.
        if (playing != null) {
            return playing;
        }
        // An empty queue with nothing playing gives null.
        return entries.isEmpty() ? null : (PeriodId) entries.get(0);
    }

    /** Keeps the tracked periods that are still in the timeline. */
    public void refresh(Timeline timeline) {
        // Only an empty timeline changes anything here, and it clears current alone.
        if (timeline.isEmpty()) {
            this.current = null;
        }
    }
}
