package app.player.playback

import app.download.DownloadRepository
import com.raldeza.player.function.audio.PlaybackService
import kotlinx.coroutines.flow.collectLatest

internal class ObserveDownloads(private val service: PlaybackService) {

    suspend operator fun invoke() {
        // Each newer downloads value cancels the unfinished SongStateCollector run and restarts
        // it.
        DownloadRepository.downloadsFlow.collectLatest(
            SongStateCollector(service)
        )
    }
}
