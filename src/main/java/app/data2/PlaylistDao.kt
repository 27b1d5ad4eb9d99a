/*
 * Stores custom playlists in a Room table, with blocking queries for background callers and
 * LiveData versions that re-emit when the table changes. Two rows have fixed ids: the liked list
 * 'my_like' and 'offline'. Several one-line methods forward to the core queries under other names.
 * mergePlaylist chooses between a REPLACE insert and a plain update based on the stored row, and
 * removeSongsFromOffline rewrites the offline row through it.
 */
package app.data2

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.Update
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.model.SongEntity

@Dao
interface PlaylistDao {
    // The database behind this DAO, for callers that observe their own queries on it.
    val databaseRef: RoomDatabase

    @Query("SELECT * FROM custom_playlist ORDER BY lastPlayTime DESC")
    fun getAllPlaylists(): List<CustomPlaylist>

    @Query("SELECT * FROM custom_playlist ORDER BY lastPlayTime DESC")
    fun observeAllPlaylists(): LiveData<List<CustomPlaylist>>

    /**
     * albumsLiveData and libraryData return observeAllPlaylists unchanged, so they have the same
     * newest-played-first order.
     */
    val albumsLiveData: LiveData<List<CustomPlaylist>>
        get() = observeAllPlaylists()

    fun libraryData(): LiveData<List<CustomPlaylist>> = observeAllPlaylists()

    @Query("SELECT * FROM custom_playlist WHERE id = :id")
    fun getPlaylistById(id: String?): CustomPlaylist?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPlaylist(playlist: CustomPlaylist)

    /**
     * insert and savePlaylist both use the REPLACE insert, so a stored row with the same id is
     * overwritten whole.
     */
    fun insert(playlist: CustomPlaylist) = insertPlaylist(playlist)

    fun savePlaylist(playlist: CustomPlaylist) = insertPlaylist(playlist)

    @Update
    fun upsertPlaylist(playlist: CustomPlaylist)

    @Delete
    fun deletePlaylist(playlist: CustomPlaylist)

    // Removes the song from the play queue table, matched by mediaId.
    @Delete
    fun deleteSong(song: SongEntity)

    // Updates an existing non-empty playlist while keeping its last play time; otherwise inserts it.
    fun mergePlaylist(playlist: CustomPlaylist) {
        // Example: a stored row with three songs and play time T gets the new songs but keeps T. A
        // stored row with no songs, or no row at all, is replaced by the incoming playlist with
        // its own play time.
        val existing = getPlaylistById(playlist.id)
        if (existing != null) {
            if (existing.songs.isNotEmpty()) {
                upsertPlaylist(playlist.copy(lastPlayTime = existing.lastPlayTime))
            } else {
                insertPlaylist(playlist)
            }
        } else {
            insertPlaylist(playlist)
        }
    }

    @Query("SELECT * FROM custom_playlist WHERE id = 'my_like'")
    fun getLikedPlaylist(): CustomPlaylist

    @Query("SELECT * FROM custom_playlist WHERE id = 'my_like'")
    fun observeLikedPlaylist(): LiveData<CustomPlaylist?>

    fun observeAll(): LiveData<CustomPlaylist?> = observeLikedPlaylist()

    fun observeFavorites(): LiveData<CustomPlaylist?> = observeLikedPlaylist()

    fun getFavorites(): CustomPlaylist = getLikedPlaylist()

    @get:Query("SELECT * FROM custom_playlist WHERE id = 'offline'")
    val offlinePlaylist: CustomPlaylist?

    @Query("SELECT * FROM custom_playlist WHERE id = 'offline'")
    fun offlinePlaylist(): LiveData<CustomPlaylist?>

    fun getOfflinePlaylistFlow(): LiveData<CustomPlaylist?> = offlinePlaylist()

    fun isSongLiked(songId: String): Boolean? {
        // Scans the liked row for a matching mediaId, so the result is never null here even though
        // the type allows it.
        return getLikedPlaylist().songs.firstOrNull { it.mediaId == songId } != null
    }

    fun containsSong(songId: String): Boolean = isSongLiked(songId) == true

    fun removeSongsFromOffline(songs: List<SongEntity>) {
        val existing = offlinePlaylist
        val currentSongs = existing?.songs
        // If the offline row or its song list is absent, nothing is written.
        if (currentSongs != null) {
            val remaining = currentSongs.toMutableList()
            // Removal matches on mediaId (the screens' copies carry their own selected and source
            // flags), and songs not present are ignored. An empty result is still written back.
            remaining.removeAll { song -> songs.any { it.mediaId == song.mediaId } }
            // The row is built fresh, so its other fields take CustomPlaylist's defaults, though
            // mergePlaylist restores lastPlayTime when the stored row had songs.
            mergePlaylist(
                CustomPlaylist(id = "offline", songs = remaining)
            )
        }
    }
}
