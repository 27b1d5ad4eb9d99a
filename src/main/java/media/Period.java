package media;

/**
 * A period of the timeline being looked at (reused while walking it).
 */
public final class Period {
    /**
     * Overwritten on each step of a walk; copy the values to keep them.
     */
    public Object uid;
    public int windowIndex;
}
