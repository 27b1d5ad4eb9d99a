package app.charts

import app.config.DeviceInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Checks every 200 ms until the device flag is set, then starts the retry once.
suspend fun ColdStartPoller(scope: kotlinx.coroutines.CoroutineScope) {
    while (scope.isActive) {
        if (DeviceInfo.isReady) {
            StartupTasks.launchRetry()
            // Break after launching so the retry runs at most once per call.
            break
        }
        delay(200)
    }
}
