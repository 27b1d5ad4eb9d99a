package app.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app-wide scope for background work (AppUtils.ioScope): the IO dispatcher, and one failing
 * child does not cancel the others.
 */
class IoScope : CoroutineScope {
    /**
     * Nothing here cancels the job, so children run until they finish or fail one by one.
     */
    override val coroutineContext = SupervisorJob() + Dispatchers.IO
}
