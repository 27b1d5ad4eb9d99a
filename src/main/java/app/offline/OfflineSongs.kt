package app.offline

import android.content.Context
import androidx.media3.exoplayer.offline.Download
import app.download.DownloadRepository
import com.raldeza.player.data.model.SongEntity
import java.io.File

/** A song read from the device's storage (it has a file there), not a download. */
fun Context.isLocalSong(song: SongEntity): Boolean = song.filePath.isNotEmpty() && File(song.filePath).exists()

/**
 * 1 when the song can play without the network: its download is complete or it is a local file;
 * 0 otherwise.
 */
fun isDownloaded(song: SongEntity, context: Context): Int {
    // A download that is missing or not yet complete still counts when the song is a local file.
    val download = DownloadRepository.downloadsFlow.value[song.mediaId]
    // || short-circuits: the file is checked on storage only when the download is not complete.
    return if (download?.state == Download.STATE_COMPLETED || context.isLocalSong(song)) 1 else 0
}
