/*
 * Advances or rewinds the playback queue when the user swipes the player's paging list to another
 * song. It acts only when the scroll settles and only once the switch-song guide flag is set. It
 * finds the snapped item's position and compares it with `playerView.lastPosition`, which this
 * listener reads but never writes. A forward move calls next and a backward move calls previous.
 * Either move then tries to show an interstitial and logs a `console_switch_count` event with the
 * device id to Firebase Analytics and logcat.
 */
package app.guide

import android.os.Bundle
import android.util.Log

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import app.config.DeviceInfo
import app.charts.PreferenceStore
import app.init.AppContextHolder
import app.player.playback.QueueController

import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.ui.view.PlayerView

import app.ads2.AdHelper

class ConsoleScrollListener(
    private val snapHelper: PagerSnapHelper,
    private val playerView: PlayerView
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // State 0 is `RecyclerView.SCROLL_STATE_IDLE`, so this runs once after a drag or fling
        // settles rather than on every frame. Until the guide flag is set, swiping changes nothing
        // in playback.
        if (newState == 0 && PreferenceStore.instance.switchSongGuideShowed) {
            // `findSnapView` returns null when there is nothing to snap, and then nothing happens.
            // The cast throws if the layout manager is not a `LinearLayoutManager`.
            snapHelper.findSnapView(recyclerView.layoutManager as LinearLayoutManager)?.let { snapView ->
                val newPos: Int = recyclerView.layoutManager!!.getPosition(snapView)
                // With `lastPosition` 4, snapping to 5 goes to the next song and snapping to 3
                // goes to the previous one. Snapping back to 4 after a swipe that bounced does
                // nothing.
                if (newPos > playerView.lastPosition) {
                    // User scrolled to next song
                    (AppContextHolder.playbackController() as QueueController).next()
                    // The player view's context must be a `FragmentActivity`, or this cast throws
                    // before the event is logged.
                    AdHelper.tryShowInterstitial(
                        playerView.context as FragmentActivity, AdPlace.kaecp, AdScene.skpcp
                    )
                    // The track has already changed, so an analytics failure is only written to
                    // the log and never undoes the switch.
                    try {
                        val analyticsBundle = Bundle()
                        val sb = StringBuilder()
                        analyticsBundle.putString("device", DeviceInfo.deviceId(AppContextHolder.appContext()))
                        FirebaseAnalytics.getInstance(AppContextHolder.appContext())
                            .logEvent("console_switch_count", analyticsBundle)
                        sb.append("console_switch_count   ")
                        // `Bundle.toString()` looks like `Bundle[{device=…}]`, so removing the
                        // word leaves `[{device=…}]` for the log line.
                        sb.append(analyticsBundle.toString().replace("Bundle", ""))
                        Log.i("logEvent", sb.toString())
                    } catch (e: Exception) {
                        Log.e("logEvent", "error: $e")
                    }
                } else if (newPos < playerView.lastPosition) {
                    // User scrolled to previous song
                    (AppContextHolder.playbackController() as QueueController).previous()
                    AdHelper.tryShowInterstitial(
                        playerView.context as FragmentActivity, AdPlace.kaecp, AdScene.skpcp
                    )
                    try {
                        val analyticsBundle = Bundle()
                        val sb = StringBuilder()
                        analyticsBundle.putString("device", DeviceInfo.deviceId(AppContextHolder.appContext()))
                        FirebaseAnalytics.getInstance(AppContextHolder.appContext())
                            .logEvent("console_switch_count", analyticsBundle)
                        sb.append("console_switch_count   ")
                        sb.append(analyticsBundle.toString().replace("Bundle", ""))
                        Log.i("logEvent", sb.toString())
                    } catch (e: Exception) {
                        Log.e("logEvent", "error: $e")
                    }
                }
            }
        }
    }
}
