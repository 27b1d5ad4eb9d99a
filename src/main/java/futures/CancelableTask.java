package futures;

/**
 * A task whose result a caller can collect once it is done.
 */
public interface CancelableTask {
}
