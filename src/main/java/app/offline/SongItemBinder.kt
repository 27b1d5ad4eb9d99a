/*
 * Follows the player's current song for one song row and picks the row's status drawable on each
 * change. withSongItem does the work. The two classes are suspend function objects taking a
 * CoroutineScope: one delegates to withSongItem and the other to SongBinder.
 */
package app.offline

import android.util.Log
import androidx.lifecycle.asFlow
import app.init.AppContextHolder
import com.raldeza.player.R
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun withSongItem(
    it: SongEntity,
    binding: ItemSongBinding,
) {
    val mediaItemFlow = AppContextHolder.player().currentSong.asFlow()

    // collectLatest cancels the block when a newer song arrives, and a flow from LiveData never
    // completes, so this call suspends until its coroutine is cancelled.
    mediaItemFlow.collectLatest { mediaItem ->
        if (it.mediaId == mediaItem?.mediaId) {

            Log.e("withSongItem", "afd_see")
            // Playback state is read only at the moment currentSong emits, and it chooses between
            // the playing and paused drawables.
            if (AppContextHolder.player().player.isPlaying) {
                R.drawable.ic_palying
            } else {
                R.drawable.ic_playing_pause
            }
        } else {
            if (it.filePath.isNotEmpty()) {
                R.drawable.icon_download
            } else {
                R.drawable.ic_download_download
            }
        }
    }
}

// The same run as the song row launches it from the Java side.
class SongItemBinder(private val entity: SongEntity, private val binding: ItemSongBinding, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withSongItem(entity, binding)
}

// An offline song row's highlight (SongBinder), as the Java side launches it.
class OfflineItemCoroutine(private val entity: SongEntity, private val binding: ItemSongBinding, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SongBinder(entity, binding)()
}
