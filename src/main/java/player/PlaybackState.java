/*
 * Holds a snapshot of a player's timeline, playing period and two positions; each field is final
 * and set once in the constructor, so any change needs a new instance.
 */
package player;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

/**
 * The playback info of a player: timeline, playing period and positions.
 */
public final class PlaybackState {
    public final Timeline timeline;
    public final MediaPeriodId periodId;
    public final long requestedContentPositionUs;
    public final long positionUs;

    public PlaybackState(Timeline timeline, MediaPeriodId periodId, long requestedContentPositionUs, long positionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedContentPositionUs = requestedContentPositionUs;
        this.positionUs = positionUs;
    }
}
