package base;

/**
 * Takes values one at a time.
 */
public interface Sink {
    /**
     * Each call hands over one value; nothing comes back to the caller.
     */
    void accept(Object value);
}
