package app.offline

import androidx.lifecycle.asFlow
import app.core.App
import app.init.AppContextHolder
import app.player.playback.QueueController
import com.raldeza.player.R
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongBinding
import kotlinx.coroutines.flow.collectLatest

/**
 * Follows the app's current media item and chooses an icon for this song's row; this suspends
 * until the caller's coroutine is cancelled.
 */
suspend fun withSongItem(
    it: SongEntity,
    binding: ItemSongBinding,
) {
    val mediaItemFlow = (AppContextHolder.app() as App).currentMediaItem.asFlow()

    mediaItemFlow.collectLatest { mediaItem ->
        if (it.mediaStoreId == mediaItem?.getMediaStoreId()) {

            "afd_see".logE()
            if (QueueController.getPlayer().isPlaying) {
                R.drawable.ic_palying
            } else {
                R.drawable.ic_playing_pause
            }
        } else {
            if (it.localType == LocalFragmentType.LOCAL) {
                R.drawable.icon_download
            } else {
                R.drawable.ic_download_download
            }
        }
    }
}
