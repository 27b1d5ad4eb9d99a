package app.guide

import com.raldeza.player.ui.view.PlayerView
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs for as long as the player view is attached: hands every player state to the view.
 */
class ViewLaunchBlock(
    private val playerView: PlayerView,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; cancelling the caller's job is what ends this call.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        playerLoadCoroutine(playerView)
    }
}
