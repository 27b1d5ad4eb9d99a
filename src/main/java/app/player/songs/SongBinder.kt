/*
 * Keeps a song row in step with playback: it reads the controller from AppContextHolder, turns its
 * currentSong LiveData into a Flow and reruns SongHighlightCoroutine for each emitted song.
 */
package app.player.songs

import androidx.lifecycle.asFlow
import app.init.AppContextHolder
import app.player.playback.QueueController
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun songBinder(entity: SongEntity, binding: ItemSongBinding) {
    // The cast throws ClassCastException if the held controller is not a QueueController.
    val queueController = AppContextHolder.getController() as QueueController
    queueController.currentSong.asFlow().collectLatest {
        SongHighlightCoroutine(entity, binding, null).invoke(it, null)
    }
}

// The same run as the song row launches it from the Java side.
class SongBinder(private val song: SongEntity, private val binding: ItemSongBinding, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = songBinder(song, binding)
}
