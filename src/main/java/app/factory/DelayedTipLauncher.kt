package app.factory

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.compat.CompatHelper
import com.raldeza.player.ui.act.TipActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Opens the app's notification settings and, a moment later, the tip over them that says what to
 * switch on.
 */
class DelayedTipLauncher(private val activity: FragmentActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = start()

    suspend fun start() {
        activity.startActivity(CompatHelper(0).createNotificationSettingsIntent(activity))
        delay(500)
        activity.startActivity(Intent(activity, TipActivity::class.java))
    }
}
