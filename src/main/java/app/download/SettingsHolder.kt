package app.download

import app.ads2.AdHelper
import app.ads2.AttributionHelper
import com.raldeza.player.data.model.SongEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Run when a song's download completes: the song joins the offline playlist (once).
 */
class SettingsHolder(private val song: SongEntity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AdHelper.addSongToOffline(AttributionHelper.getMusicDao(), song)
    }
}
