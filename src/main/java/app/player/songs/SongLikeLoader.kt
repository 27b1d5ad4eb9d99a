/*
 * Checks whether the music DAO already holds the song's mediaId and passes that flag, with the
 * ImageView, to ImageSelectionCoroutine on the main thread. SongLikeLoader wraps the call for
 * launching.
 */
package app.player.songs

import android.widget.ImageView
import app.ads2.AttributionHelper
import app.utils.AppUtils
import com.raldeza.player.data.model.SongEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun songLikeLoader(song: SongEntity, imageView: ImageView) {
    val isAlreadyAdded =
        AttributionHelper.getMusicDao().containsSong(song.mediaId)
    // Only this view step is moved to Main, since Android views must be touched on the main
    // thread.
    AppUtils.runOnMainSuspend { ImageSelectionCoroutine(imageView, isAlreadyAdded, null).invoke(this, null) }
}

// The lookup as the player bar launches it.
class SongLikeLoader(private val song: SongEntity, private val imageView: ImageView, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = songLikeLoader(song, imageView)
}
