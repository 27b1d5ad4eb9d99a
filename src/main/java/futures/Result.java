package futures;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The future of a session command's result.
 */
public interface Result extends ListenableFuture<Object> {
}
