package futures;

/**
 * A future that its producer completes with set, setException or cancel.
 */
public final class ResultFuture extends BaseFuture {
}
