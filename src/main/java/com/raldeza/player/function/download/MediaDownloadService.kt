package com.raldeza.player.function.download

import android.app.Notification
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.Scheduler
import app.download.DownloadRepository

/**
 * The download service DownloadAction hands each song's download request to: it runs the app's
 * download manager (DownloadRepository.downloadManager) while downloads are queued. Requests come
 * in not in the foreground, so it shows no notification of its own.
 */
class MediaDownloadService : DownloadService(FOREGROUND_NOTIFICATION_ID_NONE) {

    override fun getDownloadManager(): DownloadManager = DownloadRepository.downloadManager

    /**
     * With no scheduler, downloads held back by unmet requirements are not restarted in the
     * background.
     */
    override fun getScheduler(): Scheduler? = null

    /**
     * With FOREGROUND_NOTIFICATION_ID_NONE, the base class does not ask for this notification.
     */
    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification =
        DownloadNotificationHelper(this, CHANNEL_ID)
            .buildProgressNotification(this, android.R.drawable.stat_sys_download, null, null, downloads, notMetRequirements)

    companion object {
        const val CHANNEL_ID = "download"
    }
}
