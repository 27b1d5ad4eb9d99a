package player;

/**
 * Decoder counters of a renderer.
 */
public final class Counters {
    /**
     * All counts start at zero; the fields are plain and unsynchronized.
     */
    public int renderedOutputBufferCount;
    public int skippedOutputBufferCount;
    public int droppedBufferCount;
}
