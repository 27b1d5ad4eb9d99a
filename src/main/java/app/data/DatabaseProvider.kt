package app.data

import app.data2.PlaylistDao
import com.raldeza.player.data.room.MusicDatabase

/**
 * The playlist DAO of the app's database.
 */
object DatabaseProvider {
    /**
     * Nothing is cached here; each call asks MusicDatabase.getInstance() again.
     */
    fun dao(): PlaylistDao = MusicDatabase.getInstance().playlistDao()
}
