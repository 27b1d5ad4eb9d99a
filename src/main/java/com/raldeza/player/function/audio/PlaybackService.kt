/*
 * Runs a media3 session service around the app-wide player controller's player and hands the same
 * session to every controller that connects. onCreate builds the session with a callback that
 * grants each controller the default commands plus the custom "like" and "download" commands. It
 * then starts three collectors on the IO scope. A custom command acts on whatever song is current
 * when it arrives. onDestroy stops the collectors before releasing the session.
 */
package com.raldeza.player.function.audio

import android.app.NotificationManager
import android.os.Bundle
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import app.background.tasks.LazyIntentInitializer
import app.download.DownloadRepository
import app.init.AppContextHolder
import app.player.playback.CollectCurrentSong
import app.player.playback.LoadDatabaseState
import app.player.playback.ObserveDownloads
import app.player.songs.likeToggler
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The media session service that holds the app's player while it plays: its session, and the
 * media notification, whose like and download buttons follow the current song, the liked songs
 * and the downloads (UpdateNotificationActions).
 */
class PlaybackService : MediaSessionService() {

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var session: MediaSession

    // The notification updates read the database, so they run off the main thread.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val notificationManager: NotificationManager by lazy(LazyIntentInitializer(15, this) as () -> NotificationManager)

    override fun onCreate() {
        super.onCreate()
        session = MediaSession.Builder(this, AppContextHolder.playerController().player)
            .setCallback(SessionCallback())
            .build()
        // The three collectors run independently, and the SupervisorJob keeps a failure in one
        // from cancelling the other two.
        scope.launch { CollectCurrentSong(this@PlaybackService)() }
        scope.launch { LoadDatabaseState(this@PlaybackService)() }
        scope.launch { ObserveDownloads(this@PlaybackService)() }
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession = session

    override fun onDestroy() {
        // Stops the collectors launched in onCreate before the session is released, so none
        // outlives the service.
        scope.cancel()
        session.release()
        super.onDestroy()
    }

    // The notification's like and download buttons send these commands.
    private inner class SessionCallback : MediaSession.Callback {
        override fun onConnect(session: MediaSession, controller: MediaSession.ControllerInfo): MediaSession.ConnectionResult {
            // Media3 refuses custom commands that are missing from this set, so the notification's
            // like and download buttons depend on these two entries.
            val commands = MediaSession.ConnectionResult.DEFAULT_SESSION_AND_LIBRARY_COMMANDS.buildUpon()
                .add(SessionCommand("like", Bundle.EMPTY))
                .add(SessionCommand("download", Bundle.EMPTY))
                .build()
            return MediaSession.ConnectionResult.AcceptedResultBuilder(session)
                .setAvailableSessionCommands(commands)
                .build()
        }

        override fun onCustomCommand(
            session: MediaSession,
            controller: MediaSession.ControllerInfo,
            customCommand: SessionCommand,
            args: Bundle
        ): ListenableFuture<SessionResult> {
            // Reads the song that is current now, which can differ from the song the notification
            // showed when the button was built.
            val song = AppContextHolder.playerController().currentSong.value
            if (song != null) {
                when (customCommand.customAction) {
                    "like" -> scope.launch { likeToggler(song, true) }
                    "download" -> DownloadRepository.startDownloadWithFlags(song, 6)
                }
            }
            // Answers success right away, before the like or download has run, including when
            // there is no current song or the action is unknown.
            return Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
