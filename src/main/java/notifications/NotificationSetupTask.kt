package notifications

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.raldeza.player.function.service.PermanentService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Run once notifications may be shown: starts the service that keeps the app's notification.
 */
class NotificationSetupTask(private val activity: FragmentActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each invoke asks for a start; starting a service that is already running only delivers
        // the intent again.
        activity.startService(Intent(activity, PermanentService::class.java))
    }
}
