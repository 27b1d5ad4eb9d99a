package app.background.tasks

import app.download.DownloadRepository
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongEditBinding
import kotlinx.coroutines.flow.collectLatest

suspend fun SongEditDispatcher(
    item: SongEntity,
    holder: ItemSongEditBinding
) {
    // Every downloads emission reruns the progress update and cancels one still running.
    DownloadRepository.downloadsFlow.collectLatest {
        DownloadProgressCoroutine(item, holder)
    }
}
