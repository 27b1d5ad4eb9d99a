package events;

/**
 * Receives the events of a referrer connection.
 */
public interface EventSink {
}
