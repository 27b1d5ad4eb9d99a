package settings

import android.content.Context
import app.config.ConfigLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Refreshes the remote config (ConfigLoader, path test/conf) from the background triggers.
 */
object SettingsHolder {
    fun refresh(context: Context) {
        // Each call starts a new IO scope that is not kept, so nothing can cancel it; the caller
        // returns at once.
        CoroutineScope(Dispatchers.IO).launch {
            with(ConfigLoader()) { load() }
        }
    }
}
