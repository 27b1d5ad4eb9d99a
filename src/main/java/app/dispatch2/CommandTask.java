package app.dispatch2;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A queued controller command; run starts it and gives the future of its end.
 */
public interface CommandTask {
    /**
     * The command has started once this returns; the future marks when it is done.
     */
    ListenableFuture run();
}
