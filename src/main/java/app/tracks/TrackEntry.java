package app.tracks;

import androidx.media3.exoplayer.source.TrackGroupArray;

/** One track of a renderer: where it is in the groups, its source and its format support. */
public final class TrackEntry {
    public final int rendererIndex;
    public final TrackGroupArray trackGroups;
    /**
     * trackIndex places the track within trackGroups; rendererIndex names the renderer those
     * groups belong to.
     */
    public final int trackIndex;
    public final MediaSource source;
    public final int formatSupport;

    /**
     * The fields are final, but trackGroups is stored as given, not copied, so it is shared with
     * the caller.
     */
    public TrackEntry(int rendererIndex, TrackGroupArray trackGroups, int trackIndex, MediaSource source, int formatSupport) {
        this.rendererIndex = rendererIndex;
        this.trackGroups = trackGroups;
        this.trackIndex = trackIndex;
        this.source = source;
        this.formatSupport = formatSupport;
    }
}
