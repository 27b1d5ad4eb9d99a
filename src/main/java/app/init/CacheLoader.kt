/*
 * Polls every 150 ms until AppContextHolder reports enabled and not disabled, then runs one pass.
 * That pass loads device info, reads the persisted download index, and publishes completed
 * downloads as songs. It also records failed ones and fills the by-id map, then registers a live
 * download listener and starts content loading. It loops while the coroutine scope is active, so
 * cancelling the scope ends the wait.
 */
package app.init

import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadCursor
import app.charts.StartupTasks
import app.config.DeviceInfo
import app.download.DownloadRepository
import app.download.DownloadStateListener
import app.player.songs.SongMapper
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

object CacheLoader
{
    suspend fun CoroutineScope.load()
    {
        while (isActive)
        {
            if (AppContextHolder.isEnabled && !AppContextHolder.isDisabled)
            {
                DeviceInfo.load()
                val byId = LinkedHashMap<Any?, Any?>()
                val downloadManager = DownloadRepository.downloadManager
                val index = downloadManager.downloadIndex
                val cursor: DownloadCursor = index.getDownloads()
                val songs = ArrayList<Any?>()
                // The cursor starts before the first row; stepping one past the current position
                // returns false after the last row.
                while (cursor.moveToPosition(cursor.position + 1))
                {
                    val state = cursor.download.state
                    if (state == Download.STATE_COMPLETED)
                    {
                        // runCatching drops a download that fails to map, so one bad entry does
                        // not abort the scan.
                        runCatching { songs.add(SongMapper.fromDownload(cursor.download)) }
                    }
                    else if (state == Download.STATE_FAILED)
                    {
                        runCatching { DownloadRepository.failedSongs.add(SongMapper.fromDownload(cursor.download)) }
                    }
                    // Every download, whatever its state, is keyed by request id; a repeated id
                    // keeps the later row.
                    byId[cursor.download.request.id] = cursor.download
                }
                cursor.close()
                DownloadRepository.downloadedSongs.postValue(songs)
                DownloadRepository.downloadsById.putAll(byId)
                // The listener is added only after the snapshot is published, so later changes
                // build on a filled map.
                downloadManager.addListener(DownloadStateListener())
                StartupTasks.instance.loadContent()
                // One successful pass ends the polling loop.
                break
            }
            delay(150)
        }
    }
}
