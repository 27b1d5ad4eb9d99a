package helpers

import app.data2.SongRepository
import com.raldeza.player.data.room.MusicDatabase

/**
 * The song DAO of the app's database.
 */
object DatabaseHelper {
    /**
     * Each call asks the database for the DAO again; nothing is cached here.
     */
    fun getSongDao(): SongRepository = MusicDatabase.songDao()
}
