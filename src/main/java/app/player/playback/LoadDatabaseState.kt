package app.player.playback

import androidx.lifecycle.asFlow
import app.ads2.AttributionHelper
import com.raldeza.player.function.audio.PlaybackService
import kotlinx.coroutines.flow.collectLatest

internal class LoadDatabaseState(private val service: PlaybackService) {

    suspend operator fun invoke() {
        val observeAttributionFlow = AttributionHelper.dao().observeFavorites().asFlow()
        // collectLatest cancels the previous collector run whenever a newer favorites value is
        // emitted.
        observeAttributionFlow.collectLatest(DatabaseFlowCollector(service))
    }
}
