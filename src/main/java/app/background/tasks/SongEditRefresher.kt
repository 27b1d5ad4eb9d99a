/*
 * Keeps one song-edit row in step with the download list. It collects
 * DownloadRepository.downloadsFlow and runs DownloadProgressCoroutine for this row on each
 * emission. collectLatest drops an unfinished update when a newer value arrives.
 */
package app.background.tasks

import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongEditBinding
import app.download.DownloadRepository
import kotlinx.coroutines.flow.collectLatest

internal class SongEditRefresher(
    private val entity: SongEntity,
    private val binding: ItemSongEditBinding,
) {

    suspend fun refresh() {
        DownloadRepository.downloadsFlow.collectLatest {
            DownloadProgressCoroutine(entity, binding, null).invoke(it, null)
        }
    }
}
