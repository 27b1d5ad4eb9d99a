package t2;

import app.lifecycle2.CoroutineScopeContext;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * The exception handler in a CoroutineScopeContext's context: an uncaught error of any of its
 * coroutines goes to the scope's handleException.
 */
public final class l extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final CoroutineScopeContext scope;

    public l(CoroutineScopeContext scope) {
        // Registered under CoroutineExceptionHandler.Key, so adding it to a context replaces any
        // handler already there.
        super(CoroutineExceptionHandler.Key);
        this.scope = scope;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // The coroutine context is dropped; the scope receives only the exception.
        scope.handleException(exception);
    }
}
