/*
 * Parses the song models for the given country and, if parsing gives a non-null result, hands it
 * to the discovery fragment on the main thread. It then logs a discovery_show analytics event
 * carrying the device and user type, and echoes the bundle to the info log. Nothing is set or
 * logged when parsing returns null.
 */
package app.offline

import android.os.Bundle
import android.util.Log
import app.config.DeviceInfo
import app.player.songs.SongMapper
import app.init.AppContextHolder
import app.utils.AppUtils
import com.google.firebase.analytics.FirebaseAnalytics

suspend fun logDiscoveryShow(country: String, offlineRepository: DiscoveryFragment) {
    val discovery = SongMapper.parseSongModels(country)
    discovery?.let {
        AppUtils.runOnMainThread {
            offlineRepository.setDiscovery(it)
        }
        // Any exception while logging is caught and only written to the error log, so it never
        // undoes the update above.
        try {
            val bundle = Bundle()
            bundle.putString("device", DeviceInfo.getDevice(AppContextHolder.getInstance()))
            bundle.putString("user", AppContextHolder.userType)
            FirebaseAnalytics.getInstance(AppContextHolder.getInstance())
                .logEvent("discovery_show", bundle)
            Log.i(
                "logEvent",
                "discovery_show   ${bundle.toString().replace("Bundle", "")}"
            )
        } catch (e: Exception) {
            Log.e("logEvent", "error: ${e.message}")
        }
    }
}
