/*
 * Runs CacheLoader's wait-and-load under a 30-second limit; if it times out, device info is still
 * loaded unless AppContextHolder reports disabled.
 */
package app.init

import app.config.DeviceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

object DelayedInit
{
    suspend fun CoroutineScope.init()
    {
        try
        {
            withTimeout(30000)
            {
                with(CacheLoader) {
                    load()
                }
            }
        }
        catch (_: TimeoutCancellationException)
        {
            if (!AppContextHolder.isDisabled) DeviceInfo.load()
        }
    }
}
