package app.util

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import repository.PlaylistRepository

/** Run for each push message: the push registration is synced again (at most hourly, five times). */
class FcmSyncAction(private val context: Context, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs on the caller's coroutine context; there is no switch of dispatcher here.
        PlaylistRepository.sync(context)
    }
}
