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
     * Each downloadFlow emission cancels the running SongCollectTask and starts a new one.
     */
    suspend operator fun invoke() {
        val task = SongCollectTask(entity, binding)
        (DownloadRepository.downloadFlow).collectLatest(task)
    }
}
