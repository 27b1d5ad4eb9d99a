package app.background.tasks

import app.init.AppContextHolder
import com.raldeza.player.ui.act.TipActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// The tip overlay closes by itself after a few seconds if it is not tapped first.
class TipFinishJob(private val activity: TipActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The overlay closes 5000 ms after this job starts.
        delay(5000)
        activity.finish()
        // Zero for both animations closes the overlay with no transition.
        activity.overridePendingTransition(0, 0)
    }
}

// After the tip overlay closes, the app leaves tip mode once the screen under it is back.
class TipFlagResetJob(private val kind: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The 500 ms wait lets the screen under the overlay return before tip mode ends.
        delay(500)
        AppContextHolder.isTipMode = false
        TipActivity.isShowing = false
    }
}
