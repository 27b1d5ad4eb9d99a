/*
 * For one song row, turns the player's current-song LiveData into a flow and runs
 * SongHighlightCoroutine for each emission; collectLatest cancels an unfinished run when a newer
 * song arrives.
 */
package app.offline

import androidx.lifecycle.asFlow
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongBinding
import app.init.AppContextHolder
import app.player.playback.QueueController
import kotlinx.coroutines.flow.collectLatest

class SongBinder(
    private val entity: SongEntity,
    private val binding: ItemSongBinding,
) {
    suspend operator fun invoke() {
        val task: suspend (SongEntity?) -> Unit = { SongHighlightCoroutine(entity, binding, null).invoke(it, null) }
        (AppContextHolder.getPlayer() as QueueController).currentSong.asFlow().collectLatest(task)
    }
}
