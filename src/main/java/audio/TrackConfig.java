/*
 * Holds an audio track's encoding, sample rate and channel configuration; EventTask passes it to
 * the listener.
 */
package audio;

/**
 * The configuration of an audio track.
 */
public final class TrackConfig {
    public final int encoding;
    public final int sampleRate;
    public final int channelConfig;

    public TrackConfig(int encoding, int sampleRate, int channelConfig) {
        this.encoding = encoding;
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
    }
}
