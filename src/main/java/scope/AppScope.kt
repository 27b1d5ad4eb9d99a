package scope

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Where app-wide start work that touches SDKs and views runs: the main thread.
 */
object AppScope {
    /**
     * Work sent here runs one task at a time on the main thread, so keep each task short.
     */
    val scope: CoroutineDispatcher = Dispatchers.Main
}
