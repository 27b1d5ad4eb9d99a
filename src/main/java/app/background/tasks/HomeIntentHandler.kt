/*
 * After the wait, the first bottom tab is always selected. Actions 2 and 3 enqueue the SongList
 * found in the "data" extra. Action 6 expands the player and restores the last song, but only when
 * PreferenceStore holds one. Actions 10 to 13 play the list from the "index" extra. Any other code
 * skips playback but still logs. The handler logs two analytics events, each carrying the device
 * name: the name built from the action and the fixed "push_all_CK".
 */
package app.background.tasks

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.data.model.SongList
import com.raldeza.player.ui.act.HomeActivity
import app.init.AppContextHolder
import app.init.appContext
import app.browse.enqueue
import app.browse.playFrom
import app.player.playback.QueueController
import app.config.DeviceInfo
import app.utils.ErrorLogger
import app.utils.EventNames
import app.charts.PreferenceStore
import kotlinx.coroutines.delay

/**
 * Waits briefly, handles the [action] delivered with [intent],
 * then logs the matching push events.
 */
internal class HomeIntentHandler(
    private val activity: HomeActivity,
    private val action: Int,
    private val intent: Intent,
) {

    suspend fun handle() {
        delay(500)
        activity.binding.bottomTab.selectTab(0)
        when (action) {
            2 -> {
                // as? yields null when the extra is missing or is another Parcelable type, and
                // then nothing is queued.
                val param = intent.getParcelableExtra<Parcelable>("data") as? SongList
                if (param != null) AppContextHolder.playerController().enqueue(param.list)
            }
            3 -> {
                val param = intent.getParcelableExtra<Parcelable>("data") as? SongList
                if (param != null) AppContextHolder.playerController().enqueue(param.list)
            }
            6 -> {
                if (PreferenceStore.lastPlaySong != null) {
                    activity.binding.playerView.expand()
                    AppContextHolder.playerController().restoreLastSong()
                }
            }
            10, 11, 12, 13 -> {
                val param = intent.getParcelableExtra<Parcelable>("data") as? SongList
                if (param != null) {
                    // A missing "index" extra starts playback at 0.
                    val startIndex = intent.getIntExtra("index", 0)
                    AppContextHolder.playerController().playFrom(param.list, startIndex)
                }
            }
        }
        // The action code itself goes into the event name, so each action is logged under its own
        // event.
        val eventName = EventNames.build(action, "push", "_CK")
        try {
            val bundle = Bundle()
            bundle.putString("device", DeviceInfo.deviceName(appContext()))
            FirebaseAnalytics.getInstance(appContext()).logEvent(eventName, bundle)
            // Removing "Bundle" from the bundle's string form leaves only its bracketed contents
            // in the log line.
            val text = bundle.toString()
            Log.i("logEvent", eventName + "   " + text.replace("Bundle", ""))
        } catch (e: Exception) {
            ErrorLogger.log(e, StringBuilder("error: "), "logEvent")
        }
        // This is a separate try block, so "push_all_CK" is still logged when the first event
        // throws.
        try {
            val bundle = Bundle()
            bundle.putString("device", DeviceInfo.deviceName(appContext()))
            FirebaseAnalytics.getInstance(appContext()).logEvent("push_all_CK", bundle)
            val text = bundle.toString()
            Log.i("logEvent", "push_all_CK   ".plus(text.replace("Bundle", "")))
        } catch (e: Exception) {
            ErrorLogger.log(e, StringBuilder("error: "), "logEvent")
        }
    }
}
