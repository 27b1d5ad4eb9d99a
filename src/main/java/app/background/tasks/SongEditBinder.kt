/*
 * Keeps one song-edit row in sync with the player. It turns the controller's currentSong LiveData
 * into a Flow and runs SongHighlightCoroutine for this row on every value. collectLatest cancels
 * an unfinished run when a newer song arrives. A LiveData flow never completes, so bind() suspends
 * until its coroutine is cancelled.
 */
package app.background.tasks

import androidx.lifecycle.asFlow
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongEditBinding
import app.init.AppContextHolder
import app.player.playback.QueueController
import kotlinx.coroutines.flow.collectLatest

internal class SongEditBinder(
    private val entity: SongEntity,
    private val binding: ItemSongEditBinding,
) {

    suspend fun bind() {
        AppContextHolder.playerController().currentSong
            .asFlow()
            .collectLatest {
                SongHighlightCoroutine(entity, binding, null).invoke(it, null)
            }
    }
}
