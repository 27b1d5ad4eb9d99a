package app.charts

import kotlinx.coroutines.coroutineScope

/**
 * The first home load waits for the remote config (polled by ColdStartPoller), then starts the
 * feed load; StartupTasks.fetchWithRetry gives it 2 s before loading without the config.
 */
class TimedLoadLambda {
    suspend fun invoke() {
        // coroutineScope returns only once every coroutine the poller starts in this scope has
        // completed.
        coroutineScope {
            ColdStartPoller(this)
        }
    }
}
