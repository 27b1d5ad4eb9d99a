/*
 * Follows the player controller's current song for one song edit row. On each change it hands the
 * new value, the row's song and its binding to SongSelectionHighlight.
 */
package app.background.tasks

import androidx.lifecycle.asFlow
import app.init.AppContextHolder
import app.player.playback.QueueController
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongEditBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun SongEditLauncher(
    song: SongEntity,
    holder: ItemSongEditBinding
) {
    // LiveData converted with asFlow does not complete, so this collection runs until its
    // coroutine is cancelled.
    AppContextHolder.playerController().currentSong.asFlow().collectLatest {
        SongSelectionHighlight(song, holder, null).invoke(it, null)
    }
}

// The same run as SongEditLauncher launches it from the Java side.
class SongEditLauncher(private val item: SongEntity, private val holder: ItemSongEditBinding, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used. The two-argument call resolves to the top-level function, not to this
     * class's constructor.
     */
    override suspend fun invoke(scope: CoroutineScope) = SongEditLauncher(item, holder)
}
