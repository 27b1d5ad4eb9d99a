/*
 * Creates a playlist from the new-playlist popup's text and saves it, shows a toast on the main
 * thread, then logs a creation event to Firebase Analytics.
 */
package app.popup

import app.ads2.AttributionHelper.getMusicDao
import android.os.Bundle
import android.util.Log
import app.config.DeviceInfo
import app.init.AppContextHolder
import app.utils.AppUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.R
import com.raldeza.player.data.model.CustomPlaylist

suspend fun createPlaylist(popup: NewPlaylistPopup) {
    popup.apply {
        val s = binding.editText.text.toString()
        // A blank name gets a numbered default that counts existing playlists but skips the ids
        // "offline" and "my_like"; with three other playlists, the title ends in 4.
        val list = if (s.isBlank()) {
            CustomPlaylist(title = "${context.getString(R.string.app_playlist)} ${getMusicDao().getAllPlaylists().filter { it.id != "offline" && it.id != "my_like" }.size + 1}")
        } else {
            CustomPlaylist(title = s)
        }
        getMusicDao().savePlaylist(list)
        AppUtils.runOnMainSuspend {
            showToast()
        }
        // Analytics errors are caught and only logged, so they cannot interrupt the flow after the
        // playlist is already saved and the toast shown.
        try {
            val bundle1 = Bundle().apply {
                putString("device", DeviceInfo.getDeviceType(AppContextHolder.getAppContext()))
                putString("type", "playlist")
            }
            FirebaseAnalytics.getInstance(AppContextHolder.getAppContext()).logEvent("playlist_create_success", bundle1)
            Log.i("logEvent", "playlist_create_success   ${bundle1.toString().replace("Bundle", "")}")
        } catch (e: Exception) {
            Log.i("logEvent", "error: ${e.message}")
        }
    }
}
