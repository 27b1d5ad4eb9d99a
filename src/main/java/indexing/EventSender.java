package indexing;

/**
 * Sends the events of the view indexer; its class keys the failure shield.
 */
public final class EventSender {
    /**
     * No instances; only the class object is used, as the shield's key.
     */
    private EventSender() {
    }
}
