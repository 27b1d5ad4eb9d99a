/*
 * For one song row, reruns DownloadProgressCoroutine on each value from
 * DownloadRepository.downloadsFlow. SongArtBinder wraps the run for launching.
 */
package app.player.songs

import app.download.DownloadRepository
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun songArtBinder(song: SongEntity, binding: ItemSongBinding) {
    // collectLatest cancels an unfinished run when a newer value arrives, and this call does not
    // return while the flow is active.
    DownloadRepository.downloadsFlow.collectLatest {
        DownloadProgressCoroutine(song, binding, null).invoke(it, null)
    }
}

// The same run as the song row launches it from the Java side.
class SongArtBinder(private val song: SongEntity, private val binding: ItemSongBinding, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = songArtBinder(song, binding)
}
