/*
 * Follows the player's current song as a flow and runs SongHighlightCoroutine2 with this song and
 * row for each value; collectLatest cancels an unfinished run when a newer value arrives.
 */
package app.offline

import androidx.lifecycle.asFlow
import app.init.AppContextHolder
import app.player.playback.QueueController
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongOfflineBinding
import kotlinx.coroutines.flow.collectLatest

suspend fun offlineSongBindingTask(
    song: SongEntity,
    binding: ItemSongOfflineBinding
) {
    val currentSong = AppContextHolder.player().currentSong
    currentSong.asFlow().collectLatest { SongHighlightCoroutine2(song, binding, null).invoke(it, null) }
}
