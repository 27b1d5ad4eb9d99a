/*
 * Removes the given songs from the database's offline list in one DAO call.
 */
package app.offline

import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.data.room.MusicDatabase

suspend fun deleteCache(selectedSongs: List<SongEntity>){
    MusicDatabase.getInstance().getMusicDao().removeSongsFromOffline(selectedSongs)
}
