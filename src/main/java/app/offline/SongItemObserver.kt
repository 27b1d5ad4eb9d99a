/*
 * Binds one song row to the download repository's flow, passing this entity and each emission to
 * the row's download view.
 */
package app.offline

import app.download.DownloadRepository
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongBinding
import kotlinx.coroutines.flow.collectLatest

class SongItemObserver(
    private val entity: SongEntity,
    private val binding: ItemSongBinding
) {
    /**
     * Each downloads emission redraws the row's download view.
     */
    suspend operator fun invoke() {
        // collectLatest drops an unfinished redraw when a newer emission arrives.
        DownloadRepository.downloadsFlow.collectLatest { binding.downloadView.download(entity, it) }
    }
}
