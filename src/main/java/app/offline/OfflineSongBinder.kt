/*
 * For one song row, turns the player's current-song LiveData into a flow and runs
 * SongHighlightCoroutine2 for each emission; collectLatest cancels a still-running run when a
 * newer song arrives, and invoke keeps collecting until cancelled.
 */
package app.offline

import androidx.lifecycle.asFlow
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongOfflineBinding
import app.init.AppContextHolder
import app.player.playback.QueueController
import kotlinx.coroutines.flow.collectLatest

class OfflineSongBinder(
    private val entity: SongEntity,
    private val binding: ItemSongOfflineBinding
) {
    suspend operator fun invoke() {
        val task: suspend (SongEntity?) -> Unit = { SongHighlightCoroutine2(entity, binding, null).invoke(it, null) }

        (AppContextHolder.getPlayer() as QueueController).currentSong.asFlow().collectLatest(task)
    }

}
