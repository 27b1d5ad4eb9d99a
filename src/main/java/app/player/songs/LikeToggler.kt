/*
 * Toggles a song's like through the music DAO and, when notify is true, hands the result to
 * ResultToastCoroutine on the main thread. LikeToggler wraps the call so it can be launched as a
 * suspend function.
 */
package app.player.songs

import app.ads2.AdHelper
import app.ads2.AttributionHelper
import app.utils.AppUtils
import com.raldeza.player.data.model.SongEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun likeToggler(song: SongEntity, notify: Boolean) {
    val res = AdHelper.toggleLike(AttributionHelper.getMusicDao(), song)
    if (notify) {
        // Suspends until the main-thread step finishes.
        AppUtils.runOnMainSuspend { ResultToastCoroutine(res, null).invoke(this, null) }
    }
}

// The toggle as the player bar, song options and the notification launch it.
class LikeToggler(private val song: SongEntity, private val notify: Boolean, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = likeToggler(song, notify)
}
