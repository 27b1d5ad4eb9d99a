package async

import app.player.playback.PlaybackRetry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Starts the player listener's background work, which outlives any screen.
 */
object CoroutineLauncher {

    /**
     * Both methods make a new scope on every call; stop the work through the returned Job.
     */
    @JvmStatic
    fun launchIn(dispatcher: CoroutineDispatcher, block: suspend CoroutineScope.() -> Unit): Job =
        CoroutineScope(dispatcher).launch(block = block)

    // The stuck-playback check runs on the main thread, where the player is used.
    @JvmStatic
    fun launch(retry: PlaybackRetry): Job = MainScope().launch { retry() }
}
