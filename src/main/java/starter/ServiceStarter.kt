package starter

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.raldeza.player.function.service.PermanentService

/**
 * Starts the keep-alive service as a foreground service, for when a plain start is refused while
 * the app is in the background.
 */
object ServiceStarter {
    fun start(context: Context) {
        // On Android 8 and later, the service must call startForeground soon after starting, or
        // the system ends the app.
        ContextCompat.startForegroundService(context, Intent(context, PermanentService::class.java))
    }
}
