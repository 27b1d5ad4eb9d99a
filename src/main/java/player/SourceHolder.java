package player;

import androidx.media3.common.Timeline;

/**
 * A media source of the playlist with its last timeline.
 */
public final class SourceHolder {
    /**
     * Starts as the empty timeline until the source reports one.
     */
    public Timeline timeline = Timeline.EMPTY;
}
