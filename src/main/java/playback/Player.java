package playback;

import androidx.media3.common.Timeline;

/**
 * The player whose timeline the analytics follow.
 */
public interface Player {
    /**
     * The timeline the analytics match their tracked periods against.
     */
    Timeline getTimeline();
}
