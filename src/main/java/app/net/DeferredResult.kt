package app.net

import kotlinx.coroutines.Deferred

/**
 * A request started in the background, awaited where its result is needed.
 */
class DeferredResult<T>(private val deferred: Deferred<T>) {
    /**
     * Suspends until the request ends, and rethrows its failure. Repeated calls give the same
     * result.
     */
    suspend fun await(): T = deferred.await()
}
