/*
 * Handles clicks on the player screen, where a fixed `actionId` picks one action: opening search
 * or artist screens, expanding or collapsing the player, downloading, opening popups, moving
 * through the queue, toggling shuffle, cycling repeat mode, or liking. Every branch first passes
 * the click-time gate, then reads `playerView.currentSong` at that moment. Several branches also
 * send a Firebase Analytics event carrying the device id and write the same text to logcat. The
 * gate's timestamp lives on the constructor's `view`, not the clicked `v`, so listeners built with
 * the same `view` share one window. `v` matters only for its selected state in actions 0, 1 and 2.
 */
package app.guide

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import app.ads2.AdHelper
import app.config.DeviceInfo
import app.charts.PreferenceStore
import app.download.DownloadRepository
import app.factory.ProviderFactory
import app.init.AppContextHolder
import app.player.playback.QueueController
import app.player.songs.likeToggler
import app.popup.AddToPlaylistPopup
import app.popup.PlaylistTabsPopup
import app.popup.SongOptionsPopup
import app.popup.config.ClassContext
import prefs.PreferenceLiveData
import app.utils.AppUtils

import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.ui.act.ArtistDetailActivity
import com.raldeza.player.ui.act.SearchActivity
import com.raldeza.player.ui.view.PlayerView
import kotlinx.coroutines.Dispatchers

/**
 * `actionId` is fixed at construction, so each instance always performs the same action. Any id
 * not matched below falls through to the like action.
 */
class PlayerClickListener(
    private val view: View,
    private val playerView: PlayerView,
    private val actionId: Int
) : View.OnClickListener {

    // Every action ignores clicks that come within 800 ms of the last accepted one;
    // the time of the last accepted click is kept in the tag of [view].
    override fun onClick(v: View) {
        when (actionId) {
            // 7 — open search with current song title
            7 -> {
                val current = System.currentTimeMillis()
                // `as? Long` gives null when the tag is unset or holds some other type. The
                // fallback 0L then lets the first click through, because the current time minus 0
                // is far above 800.
                val last = view.tag as? Long ?: 0L
                // For example, if the last accepted click was at 10 000 ms, a click at 10 500
                // gives 500 and is ignored, while a click at 10 801 gives 801 and is accepted.
                if (current - last > 800) {
                    view.tag = current
                    // The timestamp is stored before the offline check. An offline click therefore
                    // does nothing yet still blocks another try for 800 ms.
                    if (!AppContextHolder.isOffline()) {
                        // When the player sits inside `SearchActivity`, the title is applied to
                        // that screen and the player collapses, instead of starting a second
                        // search screen.
                        if (playerView.context is SearchActivity) {
                            (playerView.context as SearchActivity).applyKeyword(
                                playerView.currentSong.title
                            )
                            playerView.collapse()
                        } else {
                            (playerView.context as FragmentActivity).run {
                                val intent = Intent(this, SearchActivity::class.java)
                                intent.putExtra("searchText", playerView.currentSong.title)
                                startActivity(intent)
                            }
                        }
                    }
                }
            }

            // 9 — open artist detail screen
            9 -> {
                val current = System.currentTimeMillis()
                val last = view.tag as? Long ?: 0L
                if (current - last > 800) {
                    view.tag = current
                    if (!AppContextHolder.isOffline()) {
                        playerView.context.run {
                            val intent = Intent(this, ArtistDetailActivity::class.java)
                            // The artist id is passed as it is; no check for an empty or missing
                            // id is made here.
                            intent.putExtra("artistId", playerView.currentSong.artistId)
                            startActivity(intent)
                        }
                    }
                }
            }

            // 11 — set the player bottom sheet to state 3 and show an ad
            11 -> {
                val current = System.currentTimeMillis()
                val last = view.tag as? Long ?: 0L
                if (current - last > 800) {
                    view.setTag(current)
                    // An empty `mediaId` means no song is loaded, so the click is used up without
                    // expanding the player or trying an ad.
                    if (playerView.currentSong.mediaId.isNotEmpty()) {
                        playerView.expand()
                        AdHelper.tryShowInterstitial(
                            playerView.context as FragmentActivity, AdPlace.kaecp, AdScene.cscp
                        )
                    }
                }
            }

            // 14 — download current song
            14 -> {
                val current = System.currentTimeMillis()
                val last = view.tag as? Long ?: 0L
                if (current - last > 800) {
                    view.setTag(current)
                    val song = playerView.currentSong
                    // The source is `playing-` followed by the title, so a song titled `Blue` is
                    // tagged `playing-Blue` before it is handed to the download with flags 6.
                    song.source = "playing-${playerView.currentSong.title}"
                    DownloadRepository.startDownloadWithFlags(song, 6)
                }
            }

            // 12 — download current song if it has a media id
            12 -> {
                val current = System.currentTimeMillis()
                val last = view.tag as? Long ?: 0L
                if (current - last > 800) {
                    view.setTag(current)
                    // Unlike action 14, this one starts a download only when the current song has
                    // a non-empty `mediaId`.
                    if (playerView.currentSong.mediaId.isNotEmpty()) {
                        val song = playerView.currentSong
                        song.source = "playing-${playerView.currentSong.title}"
                        DownloadRepository.startDownloadWithFlags(song, 6)
                    }
                }
            }

            // 13 — open Add-to-Playlist popup
            13 -> {
                val current = System.currentTimeMillis()
                val last = view.tag as? Long ?: 0L
                if (current - last > 800) {
                    view.tag = current
                    playerView.context
                    // The popup is cancelable and closes on an outside touch, with no shadow and
                    // not full width. Inside `run` this config is `this`, and it is assigned to
                    // `popupInfo` before `show()`.
                    ClassContext().apply {
                        isCancelable = true
                        isCanceledOnTouchOutside = true
                        hasShadow = false
                        isFullWidth = false
                    }.run {
                        AddToPlaylistPopup(
                            playerView.context,
                            playerView.currentSong,
                            ProviderFactory(7)
                        ).let {
                            it.popupInfo = this
                            it.show()
                        }
                    }
                    // Two separate events are sent: `save_button` with device and source, and
                    // `save_song_button` with device only. Each has its own try block, so a
                    // failure in the first does not stop the second.
                    try {
                        val analyticsBundle = Bundle()
                        val sb = StringBuilder()
                        analyticsBundle.putString(
                            "device",
                            DeviceInfo.deviceId(AppContextHolder.appContext())
                        )
                        analyticsBundle.putString(
                            "source",
                            "playing-${playerView.currentSong.title}"
                        )
                        FirebaseAnalytics.getInstance(AppContextHolder.appContext())
                            .logEvent("save_button", analyticsBundle)
                        sb.append("save_button   ")
                        sb.append(analyticsBundle.toString().replace("Bundle", ""))
                        Log.i("logEvent", sb.toString())
                    } catch (e: Exception) {
                        Log.e("logEvent", "error: $e")
                    }
                    try {
                        val analyticsBundle = Bundle()
                        val sb2 = StringBuilder()
                        analyticsBundle.putString(
                            "device",
                            DeviceInfo.deviceId(AppContextHolder.appContext())
                        )
                        FirebaseAnalytics.getInstance(AppContextHolder.appContext())
                            .logEvent("save_song_button", analyticsBundle)
                        sb2.append("save_song_button   ")
                        sb2.append(analyticsBundle.toString().replace("Bundle", ""))
                        Log.i("logEvent", sb2.toString())
                    } catch (e2: Exception) {
                        Log.e("logEvent", "error: $e2")
                    }
                }
            }

            // 8 — collapse player
            8 -> {
                val current = System.currentTimeMillis()
                val last = view.tag as? Long ?: 0L
                if (current - last > 800) {
                    view.setTag(current)
                    playerView.collapse()
                }
            }

            // 4 — open Play-Queue (up next) popup
            4 -> {
                val current = System.currentTimeMillis()
                val last = view.tag as? Long ?: 0L
                if (current - last > 800) {
                    view.setTag(current)
                    // The outer `run` returns the `ClassContext` built by `apply`, so the
                    // following `run` receives that config as `this`; the context itself is not
                    // used.
                    playerView.context.run {
                        ClassContext().apply {
                            isCancelable = true
                            isCanceledOnTouchOutside = true
                            hasShadow = true
                            isFullWidth = true
                        }
                    }.run {
                        // Actions 4, 5 and 6 differ only in this second argument (0, 1 or 2) and
                        // in the event name they log.
                        PlaylistTabsPopup(playerView.context, 0).let {
                            it.popupInfo = this
                            it.show()
                        }
                    }
                    try {
                        val analyticsBundle = Bundle()
                        val sb = StringBuilder()
                        analyticsBundle.putString(
                            "device",
                            DeviceInfo.deviceId(AppContextHolder.appContext())
                        )
                        FirebaseAnalytics.getInstance(AppContextHolder.appContext())
                            .logEvent("upnext_button", analyticsBundle)
                        sb.append("upnext_button   ")
                        sb.append(analyticsBundle.toString().replace("Bundle", ""))
                        Log.i("logEvent", sb.toString())
                    } catch (e: Exception) {
                        Log.e("logEvent", "error: $e")
                    }
                }
            }

            // 5 — open Lyrics popup
            5 -> {
                val current = System.currentTimeMillis()
                val last = view.tag as? Long ?: 0L
                if (current - last > 800) {
                    view.setTag(current)
                    playerView.context.run {
                        ClassContext().apply {
                            isCancelable = true
                            isCanceledOnTouchOutside = true
                            hasShadow = true
                            isFullWidth = true
                        }
                    }.run {
                        PlaylistTabsPopup(playerView.context, 1).let {
                            it.popupInfo = this
                            it.show()
                        }
                    }
                    try {
                        val analyticsBundle = Bundle()
                        val sb = StringBuilder()
                        analyticsBundle.putString(
                            "device",
                            DeviceInfo.deviceId(AppContextHolder.appContext())
                        )
                        FirebaseAnalytics.getInstance(AppContextHolder.appContext())
                            .logEvent("lyrics_button", analyticsBundle)
                        sb.append("lyrics_button   ")
                        sb.append(analyticsBundle.toString().replace("Bundle", ""))
                        Log.i("logEvent", sb.toString())
                    } catch (e: Exception) {
                        Log.e("logEvent", "error: $e")
                    }
                }
            }

            // 6 — open Related popup
            6 -> {
                val current = System.currentTimeMillis()
                val last = view.tag as? Long ?: 0L
                if (current - last > 800) {
                    view.setTag(current)
                    playerView.context.run {
                        ClassContext().apply {
                            isCancelable = true
                            isCanceledOnTouchOutside = true
                            hasShadow = true
                            isFullWidth = true
                        }
                    }.run {
                        PlaylistTabsPopup(playerView.context, 2).let {
                            it.popupInfo = this
                            it.show()
                        }
                    }
                    try {
                        val analyticsBundle = Bundle()
                        val sb = StringBuilder()
                        analyticsBundle.putString(
                            "device",
                            DeviceInfo.deviceId(AppContextHolder.appContext())
                        )
                        FirebaseAnalytics.getInstance(AppContextHolder.appContext())
                            .logEvent("related_button", analyticsBundle)
                        sb.append("related_button   ")
                        sb.append(analyticsBundle.toString().replace("Bundle", ""))
                        Log.i("logEvent", sb.toString())
                    } catch (e: Exception) {
                        Log.e("logEvent", "error: $e")
                    }
                }
            }

            // 10 — open Song Options popup
            10 -> {
                val current = System.currentTimeMillis()
                val last = view.tag as? Long ?: 0L
                if (current - last > 800) {
                    view.setTag(current)
                    playerView.context.run {
                        ClassContext().apply {
                            isCancelable = true
                            isCanceledOnTouchOutside = true
                            hasShadow = false
                            isFullWidth = false
                        }
                    }.run {
                        // The third argument is true only when the app is not offline.
                        SongOptionsPopup(
                            playerView.context,
                            playerView.currentSong,
                            !AppContextHolder.isOffline()
                        ).let {
                            it.popupInfo = this
                            it.show()
                        }
                    }
                }
            }

            // 1 — next song
            1 -> {
                val current = System.currentTimeMillis()
                val last = view.tag as? Long ?: 0L
                if (current - last > 800) {
                    view.setTag(current)
                    // The clicked view's selected state decides the outcome. When it is selected,
                    // the queue moves and the ad and event follow. Otherwise only a toast from a
                    // string resource appears, and that toast is gated by the same 800 ms window.
                    if (v.isSelected) {
                        (AppContextHolder.playbackController() as QueueController).next()
                        AdHelper.tryShowInterstitial(
                            playerView.context as FragmentActivity, AdPlace.kaecp, AdScene.skpcp
                        )
                        try {
                            val analyticsBundle = Bundle()
                            val sb = StringBuilder()
                            analyticsBundle.putString(
                                "device",
                                DeviceInfo.deviceId(AppContextHolder.appContext())
                            )
                            FirebaseAnalytics.getInstance(AppContextHolder.appContext())
                                .logEvent("next_song", analyticsBundle)
                            sb.append("next_song   ")
                            sb.append(analyticsBundle.toString().replace("Bundle", ""))
                            Log.i("logEvent", sb.toString())
                        } catch (e: Exception) {
                            Log.e("logEvent", "error: $e")
                        }
                    } else {
                        Toast.makeText(
                            AppContextHolder.appContext(),
                            playerView.context.getString(2131952375),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            // 0 — previous song
            0 -> {
                val current = System.currentTimeMillis()
                val last = view.tag as? Long ?: 0L
                if (current - last > 800) {
                    view.setTag(current)
                    // This mirrors action 1 but calls `previous()`, logs `previous_song` and uses
                    // a different toast string when the view is not selected.
                    if (v.isSelected) {
                        (AppContextHolder.playbackController() as QueueController).previous()
                        AdHelper.tryShowInterstitial(
                            playerView.context as FragmentActivity, AdPlace.kaecp, AdScene.skpcp
                        )
                        try {
                            val analyticsBundle = Bundle()
                            val sb = StringBuilder()
                            analyticsBundle.putString(
                                "device",
                                DeviceInfo.deviceId(AppContextHolder.appContext())
                            )
                            FirebaseAnalytics.getInstance(AppContextHolder.appContext())
                                .logEvent("previous_song", analyticsBundle)
                            sb.append("previous_song   ")
                            sb.append(analyticsBundle.toString().replace("Bundle", ""))
                            Log.i("logEvent", sb.toString())
                        } catch (e: Exception) {
                            Log.e("logEvent", "error: $e")
                        }
                    } else {
                        Toast.makeText(
                            AppContextHolder.appContext(),
                            playerView.context.getString(2131952374),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            // 2 — shuffle toggle
            2 -> {
                val current = System.currentTimeMillis()
                val last = view.tag as? Long ?: 0L
                if (current - last > 800) {
                    view.setTag(current)
                    // The new value is the inverse of `v.isSelected`. For example, a selected view
                    // writes false and shows the second string. Only the preference is written
                    // here; `v`'s selected state is left unchanged.
                    val newState = !v.isSelected
                    PreferenceStore.instance.isShuffle.setValue(newState)
                    val toastMsg = if (newState) {
                        playerView.context.getString(2131952184)
                    } else {
                        playerView.context.getString(2131952123)
                    }
                    Toast.makeText(AppContextHolder.appContext(), toastMsg, Toast.LENGTH_SHORT)
                        .show()
                }
            }

            // 3 — repeat-mode cycle (0 → 2 → 1 → 0)
            3 -> {
                val current = System.currentTimeMillis()
                val last = view.tag as? Long ?: 0L
                if (current - last > 800) {
                    view.setTag(current)
                    // The current mode is read through the preference's getter, and the cast
                    // throws if `cycleMode2` is not a `PreferenceLiveData`.
                    val currentMode =
                        (PreferenceStore.instance.cycleMode2 as PreferenceLiveData<*>).getter.invoke() as Int?
                    val newMode = when (currentMode) {
                        // The cycle is 0 → 2 → 1 → 0. A null or any other value, such as 5, also
                        // becomes 0, so an unexpected stored mode resets the cycle.
                        0 -> 2
                        2 -> 1
                        else -> 0
                    }
                    PreferenceStore.instance.cycleMode2.setValue(newMode)
                    // The toast is chosen by the new mode just written, not the old one, so mode 2
                    // shows the string used for 2.
                    when (newMode) {
                        1 -> Toast.makeText(
                            AppContextHolder.appContext(),
                            playerView.context.getString(2131952150),
                            Toast.LENGTH_SHORT
                        ).show()
                        2 -> Toast.makeText(
                            AppContextHolder.appContext(),
                            playerView.context.getString(2131951879),
                            Toast.LENGTH_SHORT
                        ).show()
                        else -> Toast.makeText(
                            AppContextHolder.appContext(),
                            playerView.context.getString(2131952124),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            // default — like current song
            else -> {
                val current = System.currentTimeMillis()
                val last = view.tag as? Long ?: 0L
                if (current - last > 800) {
                    view.setTag(current)
                    // The song is read once at click time and captured. The IO work then acts on
                    // that song even if the player moves to another one before the coroutine runs.
                    val song = playerView.currentSong
                    // The toggle runs on the IO dispatcher with `true` as its second argument. The
                    // `like_button` event below is logged right after the launch, without waiting
                    // for the toggle to finish.
                    AppUtils.launchWithDispatcher(Dispatchers.IO) { likeToggler(song, true) }
                    try {
                        val analyticsBundle = Bundle()
                        val sb = StringBuilder()
                        analyticsBundle.putString(
                            "device",
                            DeviceInfo.deviceId(AppContextHolder.appContext())
                        )
                        analyticsBundle.putString(
                            "source",
                            "playing-${playerView.currentSong.title}"
                        )
                        FirebaseAnalytics.getInstance(AppContextHolder.appContext())
                            .logEvent("like_button", analyticsBundle)
                        sb.append("like_button   ")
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
