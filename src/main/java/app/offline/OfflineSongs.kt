package app.offline

import android.content.Context
import com.raldeza.player.data.model.SongEntity
import java.io.File

/** A song read from the device's storage (it has a file there), not a download. */
fun Context.isLocalSong(song: SongEntity): Boolean = song.filePath.isNotEmpty() && File(song.filePath).exists()
