package app.config

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import app.ads.AdDispatcher
import app.charts.PreferenceStore
import app.utils.AppUtils
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.ConfigModel
import kotlinx.coroutines.Dispatchers

/**
 * The device as analytics events name it, and the flags that tell whether the remote config has
 * been loaded.
 */
object DeviceInfo {
    // Set once the remote config has been loaded; the home feed waits for it.
    @JvmField
    var isReady = false

    @JvmField
    var initialized = false

    @JvmField
    var loaded = false

    @JvmField
    var ready = false

    @JvmField
    var checked = false

    @JvmField
    var enabled = false

    @JvmField
    var flag = false

    @JvmField
    var debug = false

    /**
     * The "device" value of every analytics event: the device's Android id, or its model where
     * the id can't be read.
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: Build.MODEL

    /**
     * This and every function down to idFor return getDeviceId, whatever their names say.
     */
    @JvmStatic
    fun getDevice(context: Context): String = getDeviceId(context)

    @JvmStatic
    fun getDeviceName(context: Context): String = getDeviceId(context)

    @JvmStatic
    fun getDeviceInfo(context: Context): String = getDeviceId(context)

    @JvmStatic
    fun getDeviceModel(context: Context): String = getDeviceId(context)

    @JvmStatic
    fun getDeviceType(context: Context): String = getDeviceId(context)

    @JvmStatic
    fun deviceId(context: Context): String = getDeviceId(context)

    @JvmStatic
    fun deviceName(context: Context): String = getDeviceId(context)

    @JvmStatic
    fun deviceType(context: Context): String = getDeviceId(context)

    @JvmStatic
    fun describe(context: Context): String = getDeviceId(context)

    @JvmStatic
    fun name(context: Context): String = getDeviceId(context)

    @JvmStatic
    fun idFor(context: Context): String = getDeviceId(context)

    // Fills the ad dispatcher's places from the config's ad places; null takes the config in force.
    @JvmStatic
    fun loadAdConfig(config: ConfigModel?) {
        val model = config ?: PreferenceStore.config
        // Entries whose advPlace matches no AdPlace name exactly are dropped. If two entries share
        // a place, putAll keeps the later one.
        val places = model.adConfigList.mapNotNull { ad ->
            AdPlace.values().firstOrNull { it.name == ad.advPlace }?.let { it to ad }
        }
        // Cleared first, so places missing from the new config lose their old entry; an empty list
        // leaves no places at all.
        AdDispatcher.adConfigs.clear()
        AdDispatcher.adConfigs.putAll(places)
    }

    // Puts the stored config's ad places in force, then fetches the remote config in the
    // background.
    @JvmStatic
    fun load() {
        // The stored config goes in force first, so ads have places before the fetch ends, or if
        // it fails.
        loadAdConfig(null)
        // Runs on the IO dispatcher; load returns before the fetch does.
        AppUtils.launchWithDispatcher(Dispatchers.IO) { with(ConfigLoader()) { load() } }
    }

    // Loads again, after the install's attribution changed.
    @JvmStatic
    fun refresh() = load()
}
