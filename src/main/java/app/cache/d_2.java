package app.cache;

import kotlin.coroutines.Continuation;

/**
 * A suspending cache operation that ContinuationWrapper re-enters with itself when it resumes.
 */
public interface d_2 {
    /**
     * The continuation is the one to resume; ContinuationWrapper passes itself.
     */
    Object a(Continuation continuation);
}
