package app.player.songs

import app.download.DownloadRepository
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongBinding
import kotlinx.coroutines.flow.collectLatest

suspend fun songArtBinder(song: SongEntity, binding: ItemSongBinding) {
    // Each downloads emission cancels any unfinished progress update for this song.
    DownloadRepository.downloadsFlow.collectLatest {
        DownloadProgressCoroutine(song, binding, null).invoke(it, null)
    }
}
