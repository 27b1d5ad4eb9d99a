package app.config

import android.content.Context
import com.raldeza.player.data.model.ConfigModel

/**
 * Puts a loaded remote config in force: its ad places go to the ad dispatcher, and the config
 * counts as loaded.
 */
object ConfigManager {
    @JvmStatic
    fun applyConfig(model: ConfigModel) {
        DeviceInfo.loadAdConfig(model)
        // Set only after loadAdConfig returns; if it throws, the config does not count as loaded.
        DeviceInfo.isReady = true
    }

    @JvmStatic
    fun describe(context: Context): String = DeviceInfo.describe(context)
}
