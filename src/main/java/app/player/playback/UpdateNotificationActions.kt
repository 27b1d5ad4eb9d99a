/*
 * Builds the media session's custom buttons for the current song and applies them through the
 * main-thread helper. A like button is always added, with a filled icon when the song's mediaId is
 * among the favorites. A download button follows only for offline songs. The list, together with a
 * PendingIntent that opens the local or home activity with the "player" extra, goes to
 * ApplyNotificationLayout, which sets both on the session.
 */
package app.player.playback

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import androidx.media3.session.CommandButton
import androidx.media3.session.SessionCommand
import app.ads2.AttributionHelper
import app.ads2.SongHistory
import app.download.DownloadRepository
import app.init.AppContextHolder
import app.utils.AppUtils
import com.raldeza.player.R
import com.raldeza.player.function.audio.PlaybackService
import com.raldeza.player.ui.act.HomeActivity
import com.raldeza.player.ui.act.LocalActivity
import kotlinx.coroutines.CoroutineScope

internal class UpdateNotificationActions(private val service: PlaybackService) {

    suspend operator fun invoke() {
        // With no current song nothing is changed, so the buttons already on the session stay as
        // they are.
        val currentSong = AppContextHolder.playerController().currentSong.value ?: return
        val songs = AttributionHelper.getMusicDao().getFavorites().songs
        // Songs are matched by mediaId only, so an empty favorites list leaves the song unliked.
        val isLiked = songs.firstOrNull { song ->
            currentSong.mediaId == song.mediaId
        } != null
        
        // The list is typed as Any, so ApplyNotificationLayout casts each entry back to
        // CommandButton, and only CommandButtons are added here.
        val actions = ArrayList<Any>()
        val likeButton = CommandButton.Builder(0)
        likeButton.setDisplayName("like")
        likeButton.setIconResId(if (isLiked) R.drawable.ic_rounded_favorite else R.drawable.ic_rounded_favorite_border)
        // A tap reaches the session as the custom command "like" with empty extras, so the
        // session's command handling must use this exact string.
        likeButton.setSessionCommand(SessionCommand("like", Bundle.EMPTY))
        likeButton.setEnabled(true)
        actions.add(likeButton.build())
        
        // Only songs with isOffline set get a download button. Its icon follows the download's
        // state, and a missing entry falls to the else icon.
        if (currentSong.isOffline) {
            val download = DownloadRepository.downloadsFlow.value[currentSong.mediaId]
            val downloadButton = CommandButton.Builder(0)
            downloadButton.setDisplayName("download")
            // For example, state 3 shows ic_download, states 2 or 0 show the progress icon, and a
            // null or any other state shows ic_baseline_try_24.
            downloadButton.setIconResId(when (download?.state) {
                3 -> R.drawable.ic_download
                2, 0 -> R.drawable.ic_progress_download
                else -> R.drawable.ic_baseline_try_24
            })
            downloadButton.setSessionCommand(SessionCommand("download", Bundle.EMPTY))
            downloadButton.setEnabled(true)
            actions.add(downloadButton.build())
        }
        
        // The notification opens LocalActivity in local mode and HomeActivity otherwise.
        val targetClass = if (AppContextHolder.isLocalMode()) 
            LocalActivity::class.java 
        else 
            HomeActivity::class.java
            
        // Request code 500 and the same target class name the same PendingIntent on every rebuild,
        // because extras play no part in PendingIntent matching.
        AppUtils.runOnMainSuspend(
            ApplyNotificationLayout(
                service,
                actions,
                PendingIntent.getActivity(
                    service.application,
                    500,
                    Intent(service.application, targetClass).putExtra("player", true),
                    SongHistory.getPendingIntentFlags()
                )
            )
        )
    }
}

// Puts the buttons on the media notification and makes a tap on it open the app.
internal class ApplyNotificationLayout(
    private val service: PlaybackService,
    private val actions: List<Any>,
    private val contentIntent: PendingIntent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.session.setSessionActivity(contentIntent)
        // The whole custom layout is replaced each time, so a dropped download button disappears
        // once the song is no longer offline.
        service.session.setCustomLayout(actions.map { it as CommandButton })
    }
}
