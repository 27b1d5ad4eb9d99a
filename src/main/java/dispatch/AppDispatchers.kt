package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import scheduler.TaskDispatcher

/**
 * The app's shared dispatchers: CPU work on Default, disk and network work on IO.
 */
object AppDispatchers {
    /**
     * Default is sized to the CPU cores, so keep blocking calls off it.
     */
    val defaultDispatcher: TaskDispatcher = Dispatchers.Default

    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
}
