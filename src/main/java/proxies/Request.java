package proxies;

/**
 * A request handed to a reflectively registered listener.
 */
public final class Request {
    public final Object value;

    public Request(Object value) {
        // Stored as given, not copied.
        this.value = value;
    }
}
