/*
 * Rebuilds the notification's custom buttons each time the player controller's current song
 * changes, by collecting that LiveData as a flow.
 */
package app.player.playback

import androidx.lifecycle.asFlow
import app.init.AppContextHolder
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.function.audio.PlaybackService
import kotlinx.coroutines.flow.collectLatest

internal class CollectCurrentSong(private val service: PlaybackService) {

    suspend operator fun invoke() {
        // collectLatest cancels a rebuild still running when a newer song arrives, and the call
        // suspends until its coroutine is cancelled.
        AppContextHolder.playerController().currentSong.asFlow().collectLatest(
            ServiceStateCollector(service)
        )
    }
}

// Each new current song gets its like and download buttons on the notification.
internal class ServiceStateCollector(private val service: PlaybackService) : suspend (SongEntity) -> Unit {
    /**
     * The song passed in goes unused, because the rebuild reads the controller's current song
     * itself.
     */
    override suspend fun invoke(song: SongEntity) = UpdateNotificationActions(service)()
}
