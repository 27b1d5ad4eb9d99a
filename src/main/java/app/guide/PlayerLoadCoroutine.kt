package app.guide

import aa.A_2
import app.init.AppContextHolder
import app.player.playback.QueueController
import com.raldeza.player.ui.view.PlayerView

// Hands every value of the queue flow to the player view.
suspend fun playerLoadCoroutine(playerView: PlayerView) {
    // playbackController() must be a QueueController, or the cast throws.
    A_2.d(
        (AppContextHolder.playbackController() as QueueController).queueFlow,
        PlayerStateUpdater(playerView)
    )
}
