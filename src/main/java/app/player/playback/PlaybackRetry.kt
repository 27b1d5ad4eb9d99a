package app.player.playback

import kotlinx.coroutines.delay

class PlaybackRetry(private val controller: PlayerController) {

    suspend operator fun invoke() {
        // This waits 10000 ms before checking. retryCount caps restarts at two until PlayQueue
        // resets it.
        delay(10000)
        // Restart playback if it is still stuck in state 2, at most twice
        if ((controller.player as androidx.media3.exoplayer.ExoPlayer).playbackState == 2 && controller.retryCount < 2) {
            controller.stopPlayback()
            controller.preparePlayback()
            controller.retryCount++
        }
    }
}
