/*
 * Watches the download repository's flow for one song edit row. Each emitted value is passed, with
 * the song and its row binding, to DownloadProgressCoroutine.
 */
package app.background.tasks

import app.download.DownloadRepository
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongEditBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun SongEditDispatcher(
    item: SongEntity,
    holder: ItemSongEditBinding
) {
    // collectLatest cancels the previous value's handling when a new value arrives, so only the
    // newest one finishes.
    DownloadRepository.downloadsFlow.collectLatest {
        DownloadProgressCoroutine(item, holder, null).invoke(it, null)
    }
}

// The same run as SongEditDispatcher launches it from the Java side.
class SongEditDispatcher(private val item: SongEntity, private val holder: ItemSongEditBinding, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used. The two-argument call goes to the top-level function, not to this
     * class's constructor.
     */
    override suspend fun invoke(scope: CoroutineScope) = SongEditDispatcher(item, holder)
}
