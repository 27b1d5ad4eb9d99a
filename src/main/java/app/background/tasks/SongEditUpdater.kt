package app.background.tasks

import app.download.DownloadRepository
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongEditBinding
import kotlinx.coroutines.flow.collectLatest

suspend fun SongEditUpdater(
    item: SongEntity,
    holder: ItemSongEditBinding
) {
    // Every downloads emission restarts the sync and cancels one still running.
    DownloadRepository.downloadsFlow.collectLatest {
        DownloadProgressSyncCoroutine(item, holder)
    }
}
