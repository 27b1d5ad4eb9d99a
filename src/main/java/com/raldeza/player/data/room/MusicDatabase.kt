package com.raldeza.player.data.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.data2.DatabaseCreateCallback
import app.data2.PlaylistDao
import app.data2.SongRepository
import app.init.AppContextHolder
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.model.SongEntity

/**
 * The app's Room database: custom_playlist (the user's playlists and the fixed `my_like` and
 * `offline` ones, songs kept as JSON) and songList (the play queue). MusicDatabase_Impl holds the
 * schema, as Room's generated code would.
 */
@Database(entities = [CustomPlaylist::class, SongEntity::class], version = 1, exportSchema = false)
abstract class MusicDatabase : RoomDatabase() {
    abstract fun playlistDao(): PlaylistDao

    abstract fun songDao(): SongRepository

    /**
     * Returns the same DAO instance as playlistDao().
     */
    fun getMusicDao(): PlaylistDao = playlistDao()

    companion object {
        @JvmField
        val lazyInstance: Lazy<MusicDatabase> = lazy {
            Room.databaseBuilder(AppContextHolder.getContext(), MusicDatabase::class.java, "music_database")
                .addCallback(DatabaseCreateCallback())
                .build()
        }

        // This is the same Lazy object as lazyInstance, not a second database.
        @JvmField
        val instanceDelegate: Lazy<MusicDatabase> = lazyInstance

        @JvmStatic
        fun getInstance(): MusicDatabase = lazyInstance.value

        fun songDao(): SongRepository = getInstance().songDao()
    }
}
