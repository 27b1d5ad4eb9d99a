package app.database

import app.data2.PlaylistDao
import com.raldeza.player.data.room.MusicDatabase

/**
 * The playlist DAO of the app's database.
 */
object DatabaseAccess {
    fun playlistDao(): PlaylistDao = MusicDatabase.getInstance().playlistDao()
}

/**
 * Lets Kotlin callers write MusicDatabase.musicDao(), which returns the same DAO as playlistDao().
 */
fun MusicDatabase.Companion.musicDao(): PlaylistDao = DatabaseAccess.playlistDao()
