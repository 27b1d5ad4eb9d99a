/*
 * Rebuilds the notification buttons whenever the favorites observed from the music DAO change,
 * turning that LiveData into a flow and handing each value to a collector.
 */
package app.player.playback

import androidx.lifecycle.asFlow
import app.ads2.AttributionHelper
import com.raldeza.player.function.audio.PlaybackService
import kotlinx.coroutines.flow.collectLatest

internal class LoadDatabaseState(private val service: PlaybackService) {

    suspend operator fun invoke() {
        val observeAttributionFlow = AttributionHelper.getMusicDao().observeFavorites().asFlow()
        observeAttributionFlow.collectLatest(DatabaseFlowCollector(service))
    }
}

// A change of the liked songs redraws the notification's like button.
internal class DatabaseFlowCollector(private val service: PlaybackService) : suspend (Any?) -> Unit {
    /**
     * The favorites value is ignored, because the rebuild queries the favorites again through
     * getFavorites.
     */
    override suspend fun invoke(favorites: Any?) = UpdateNotificationActions(service)()
}
