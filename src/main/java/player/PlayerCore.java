package player;

import androidx.media3.common.Timeline;
import java.util.ArrayList;
import java.util.List;

/**
 * The application thread side of a player: the playback info it shows and the updates it waits for.
 */
public class PlayerCore {
    public int pendingOperationAcks;
    public int pendingDiscontinuityReason;
    public boolean pendingDiscontinuity;
    public PlaybackState playbackInfo;
    /**
     * Starts at -1, which is not a window index.
     */
    public int maskingWindowIndex = -1;
    public long maskingWindowPositionMs;
    public final List sourceHolders = new ArrayList();
    public final Timeline.Period period = new Timeline.Period();
    /**
     * Stays -1 until the first position discontinuity records a reason.
     */
    public int lastDiscontinuityReason = -1;
    public long lastDiscontinuityPositionUs;

    public PlayerCore(PlaybackState playbackInfo) {
        this.playbackInfo = playbackInfo;
    }

    /**
     * Takes the new playback info; a position discontinuity records its reason and position
     * (-9223372036854775807 when unknown).
     */
    public void updatePlaybackInfo(PlaybackState info, int timelineChangeReason, boolean positionDiscontinuity, int discontinuityReason, long discontinuityPositionUs, int mediaItemTransitionReason, boolean repeatCurrent) {
        // The info is always replaced; the last reason and position change only on a discontinuity
        // and otherwise keep their earlier values.
        this.playbackInfo = info;
        if (positionDiscontinuity) {
            this.lastDiscontinuityReason = discontinuityReason;
            this.lastDiscontinuityPositionUs = discontinuityPositionUs;
        }
    }
}
