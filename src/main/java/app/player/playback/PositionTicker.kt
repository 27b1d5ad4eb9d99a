/*
 * Publishes the player's position to the controller once a second while it plays, looping until
 * its coroutine is cancelled at the delay.
 */
package app.player.playback

import kotlinx.coroutines.delay

internal class PositionTicker(private val controller: PlayerController) {

    suspend operator fun invoke() {
        while (true) {
            if (controller.player.isPlaying) {
                controller.position.value = (controller.player as androidx.media3.exoplayer.ExoPlayer).currentPosition
            }
            delay(1000)
        }
    }
}
