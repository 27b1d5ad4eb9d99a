package app.tracks;

import androidx.media3.exoplayer.source.TrackGroupArray;

import com.google.common.collect.ImmutableCollection;

/** Makes the track entries of one renderer's track groups. */
public interface ListenerGroup {
    /**
     * The collection is raw, so callers cast its elements.
     */
    ImmutableCollection createTrackInfos(int rendererIndex, TrackGroupArray trackGroupArray, int[] formatSupport);
}
