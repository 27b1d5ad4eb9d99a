package app.init

import android.database.Cursor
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
                val index = downloadManager.b
                index.b()
                val cursor: Cursor = index.c(K0.b_2.g(), null)
                val songs = ArrayList<Any?>()
                while (cursor.moveToPosition(cursor.position + 1))
                {
                    val state = K0.b_2.e(cursor).b
                    if (state == 3)
                    {
                        runCatching { songs.add(SongMapper.fromDownload(K0.b_2.e(cursor))) }
                    }
                    else if (state == 4)
                    {
                        runCatching { DownloadRepository.failedSongs.add(SongMapper.fromDownload(K0.b_2.e(cursor))) }
                    }
                    byId[K0.b_2.e(cursor).a.a] = K0.b_2.e(cursor)
                }
                DownloadRepository.downloadedSongs.postValue(songs)
                DownloadRepository.downloadsById.g(null, byId)
                downloadManager.e.add(DownloadStateListener())
                StartupTasks.instance.loadContent()
                break
            }
            delay(150)
        }
    }
}
