/*
 * Holds shared startup state (the home content LoadState, a retry flag and the titles for explore
 * album rows) and starts loading work on the IO dispatcher. loadContent runs the asset preload and
 * a time-limited load side by side. When the load times out, or its job callback runs while
 * enabled is still set, launchRetry starts HomeLoader unless the app context reports live.
 */
package app.charts

import app.callbacks.LoadState
import app.init.AppContextHolder
import app.utils.AppUtils
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

object StartupTasks {

    @JvmField
    val instance: StartupTasks = this

    @JvmField
    val contentState = MutableLiveData(LoadState.EMPTY)
    @JvmField
    var enabled = true

    @JvmField
    val newReleaseTitles = listOf(
            "Fresh Beats",
            "Melody Collection",
            "Trending Now",
            "Fresh Launches",
            "Next Up",
            "Hot Off the Press ",
            "First Listen",
            "Just Dropped",
            "On the Rise",
            "Latest Drops",
            "New Arrival",
            "New & Now",
            "New Releases: Volume 1",
            "New Releases: Volume 2",
            "New Releases: Volume 3",
            "New Releases: Volume 4",
            "New Releases: Volume 5",
            "New Releases: Volume 6",
            "New Releases: Volume 7",
            "New Releases: Volume 8",
            "New Releases: Volume 9",
            "New Releases: Volume 10"

        )




    @JvmStatic
    fun preloadAssets() {
        AppUtils.launchWithDispatcher(Dispatchers.IO) {
            PreloadAssetsLambda().invoke()
        }
    }




    @JvmStatic
    fun launchRetry() {
        // Both the timeout path and the loadContent callback reach this check, so it gates every
        // retry.
        if (AppContextHolder.isLive()) return

        AppUtils.launchWithDispatcher(Dispatchers.IO) {
            HomeLoader().invoke()
        }.job = { _: Any?, _: Any? -> }
    }


    suspend fun fetchWithRetry() {
        try {
            // TimedLoadLambda gets 2000 ms. Only the timeout is caught here, so any other
            // exception it throws reaches the launching coroutine.
            withTimeout(2000) {
                TimedLoadLambda().invoke()
            }
        } catch (e: TimeoutCancellationException) {
            launchRetry()
        }
    }



    /**
     * Starts the home feed once the downloads are known: the bundled feed seeds an empty store,
     * then the online feed loads. A failed load retries once while enabled is set.
     */
    @JvmStatic
    fun loadContent() {
        preloadAssets()
        AppUtils.launchWithDispatcher(Dispatchers.IO) {
            fetchWithRetry()
        }.job = { _: Any?, _: Any? ->
            if (enabled) {
                // The flag is cleared before retrying, so later callbacks skip the retry until
                // enabled is set again.
                enabled = false
                launchRetry()
            }
        }
    }

    // The install switched to the online mode: its content starts loading.
    @JvmStatic
    fun start() = loadContent()
}
