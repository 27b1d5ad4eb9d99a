package app.background.tasks

import androidx.lifecycle.asFlow
import app.init.appContext
import app.player.playback.QueueController
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongEditBinding
import kotlinx.coroutines.flow.collectLatest

/**
 * Never returns while the flow is active; it runs until the caller cancels it.
 */
suspend fun SongEditLauncher(
    song: SongEntity,
    holder: ItemSongEditBinding
) {
    (appContext as QueueController).currentSong.asFlow().collectLatest {
        // collectLatest cancels a highlight still running when another current song is emitted.
        SongSelectionHighlight(song, holder)
    }
}
