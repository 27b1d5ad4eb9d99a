package app.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app-wide scope for work on the main thread (AppUtils.mainScope).
 */
class TrustAllManager : CoroutineScope {
    /**
     * Dispatchers.Main needs the Android main looper; SupervisorJob keeps one child's failure from
     * cancelling the others.
     */
    override val coroutineContext = SupervisorJob() + Dispatchers.Main
}
