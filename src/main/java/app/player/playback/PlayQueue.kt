/*
 * Starts playback of a queue at a given index. If the controller already holds the same mediaIds
 * in the same order, it only seeks. Otherwise it runs PlayQueueLoad on IO, replaces the
 * controller's queue and the player's media items, and then seeks. Both paths restart playback,
 * zero the position, post playWhenReady on PlayerView's event bus and reset the retry count.
 */
package app.player.playback

import app.player.songs.SongMapper
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.ui.view.PlayerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PlayQueue(
    private val controller: PlayerController,
    private val queue: List<SongEntity>,
    private val startIndex: Int,
    private val playWhenReady: Boolean
) {
    suspend operator fun invoke() {
        controller.stopPlayback()
        // A null current queue gives null here, which never equals the target list, so that case
        // always takes the full reload path.
        val currentQueueIds = controller.queue.value?.map { it.mediaId }
        val targetQueueIds = queue.map { it.mediaId }
        
        if (currentQueueIds == targetQueueIds) {
            controller.player.seekTo(startIndex, 0L)
            controller.startPlayback()
            controller.position.value = 0L
            PlayerView.eventBus.setValue(playWhenReady)
            controller.retryCount = 0
            return
        }

        withContext(Dispatchers.IO) {
            PlayQueueLoad(queue, controller)()
        }
        
        controller.queue.setValue(queue)
        // The old items are cleared before the new list and start index are set, so the player
        // never holds a mix of both queues.
        controller.player.clearMediaItems()
        (controller.player as androidx.media3.exoplayer.ExoPlayer).setMediaItems(
            queue.map { SongMapper.toMediaItem(it) },
            startIndex,
            0L
        )
        controller.player.seekTo(startIndex, 0L)
        controller.startPlayback()
        controller.position.value = 0L
        PlayerView.eventBus.setValue(playWhenReady)
        controller.retryCount = 0
    }
}
