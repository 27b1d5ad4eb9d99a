package callbacks

import android.net.Uri
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.ResolvingDataSource
import app.player.playback.PlayerController
import app.player.playback.ResolveValue
import kotlinx.coroutines.runBlocking

/**
 * The resolver of the player's data source (kind 23, for the player's controller) and of the
 * downloads' (kind 28): a catalogue song's media item or download carries its media id as both
 * address and cache key, and its audio address is looked up through the catalogue when it is
 * opened. Local files keep their path.
 */
class PlayerCallback(private val kind: Int, private val target: Any) : ResolvingDataSource.Resolver {

    override fun resolveDataSpec(dataSpec: DataSpec): DataSpec {
        val mediaId = dataSpec.key
        // Only items whose address equals their key are catalogue songs; local files and already
        // resolved addresses pass through unchanged.
        if (mediaId == null || dataSpec.uri.toString() != mediaId) {
            return dataSpec
        }
        // The time from this request to the ready state is reported as online_request_time.
        (target as? PlayerController)?.requestStartTime = System.currentTimeMillis()
        // The loader thread waits for the address; a song the catalogue lacks fails the load.
        val address = runBlocking { ResolveValue(mediaId)() }.getOrThrow()
        // withUri keeps the key, so the cache still files the audio under the media id.
        return dataSpec.withUri(Uri.parse(address))
    }
}
