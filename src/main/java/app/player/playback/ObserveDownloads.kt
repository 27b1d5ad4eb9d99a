/*
 * Redraws the notification's buttons each time the download repository's flow emits, with
 * collectLatest dropping a rebuild that a newer emission overtakes.
 */
package app.player.playback

import app.download.DownloadRepository
import com.raldeza.player.function.audio.PlaybackService
import kotlinx.coroutines.flow.collectLatest

internal class ObserveDownloads(private val service: PlaybackService) {

    suspend operator fun invoke() {
        DownloadRepository.downloadsFlow.collectLatest(
            SongStateCollector(service)
        )
    }
}

// A change of the downloads redraws the notification's download button.
internal class SongStateCollector(private val service: PlaybackService) : suspend (Any?) -> Unit {
    /**
     * The emitted downloads go unused, because the rebuild reads downloadsFlow.value itself.
     */
    override suspend fun invoke(downloads: Any?) = UpdateNotificationActions(service)()
}
