package browser;

/**
 * Sends the result of a browser request: an item, a list of items, or null.
 */
public interface ItemCallback {
    /**
     * result is an item, a list of items, or null when there is none.
     */
    void sendResult(Object result);
}
