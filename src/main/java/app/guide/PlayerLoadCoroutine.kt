package app.guide

import kotlinx.coroutines.flow.collectLatest
import app.init.AppContextHolder
import app.player.playback.QueueController
import com.raldeza.player.ui.view.PlayerView

// Hands every value of the queue flow to the player view.
suspend fun playerLoadCoroutine(playerView: PlayerView) {
    // playbackController() must be a QueueController, or the cast throws.
    @Suppress("UNCHECKED_CAST")
    (AppContextHolder.playbackController() as QueueController).queueFlow.collectLatest(
        PlayerStateUpdater(playerView, null) as suspend (Any?) -> Unit
    )
}
