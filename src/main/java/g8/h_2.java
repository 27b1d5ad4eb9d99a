package g8;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * The exception handler of a silent supervisor.
 */
public final class h_2 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * The key is passed in, so the caller picks which context key this element fills.
     */
    public h_2(CoroutineContext.Key key) {
        super(key);
    }

    /** Failures of the engine's jobs are reported by the requests that see them, not here. */
    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
    }
}
