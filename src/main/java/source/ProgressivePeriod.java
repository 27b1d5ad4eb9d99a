package source;

import androidx.media3.extractor.SeekMap;

/**
 * A progressive media period: seeking comes from its extractor's seek map.
 */
public class ProgressivePeriod {
    public SeekMap seekMap;
    /**
     * This is media3's C.TIME_UNSET, Long.MIN_VALUE + 1: the duration is unknown until a seek map
     * is applied.
     */
    public long durationUs = -9223372036854775807L;

    public void applySeekMap(SeekMap seekMap) {
        this.seekMap = seekMap;
        this.durationUs = seekMap.getDurationUs();
    }
}
