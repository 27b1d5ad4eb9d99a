package app.data2

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.model.SongEntity

@Dao
interface PlaylistDao {
    @Query("SELECT * FROM custom_playlist ORDER BY lastPlayTime DESC")
    fun getAllPlaylists(): List<CustomPlaylist>

    @Query("SELECT * FROM custom_playlist ORDER BY lastPlayTime DESC")
    fun observeAllPlaylists(): LiveData<List<CustomPlaylist>>

    @Query("SELECT * FROM custom_playlist WHERE id = :id")
    fun getPlaylistById(id: String?): CustomPlaylist?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPlaylist(playlist: CustomPlaylist)

    @Update
    fun upsertPlaylist(playlist: CustomPlaylist)

    @Delete
    fun deletePlaylist(playlist: CustomPlaylist)

    // Updates an existing non-empty playlist while keeping its last play time; otherwise inserts it.
    fun mergePlaylist(playlist: CustomPlaylist) {
        val existing = getPlaylistById(playlist.id)
        if (existing != null) {
            if (existing.songs.isNotEmpty()) {
                // The stored lastPlayTime is copied in so that lists ordered by lastPlayTime DESC
                // keep this playlist in place.
                upsertPlaylist(playlist.copy(lastPlayTime = existing.lastPlayTime))
            } else {
                // An empty stored playlist is replaced outright and takes the incoming
                // lastPlayTime.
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

    @Query("SELECT * FROM custom_playlist WHERE id = 'offline'")
    fun getOfflinePlaylist(): CustomPlaylist?

    fun isSongLiked(songId: String): Boolean? {
        // Matches on mediaId only, not on the whole song entity.
        return getLikedPlaylist().songs.firstOrNull { it.mediaId == songId } != null
    }

    fun removeSongsFromOffline(songs: List<SongEntity>) {
        val existing = getOfflinePlaylist()
        val currentSongs = existing?.songs
        // If there is no offline row, nothing is created.
        if (currentSongs != null) {
            val remaining = currentSongs.toMutableList()
            // Removal uses SongEntity equality, and songs not present are ignored. An empty result
            // is still written back.
            remaining.removeAll(songs)
            mergePlaylist(
                CustomPlaylist(id = "offline", songs = remaining)
            )
        }
    }
}
