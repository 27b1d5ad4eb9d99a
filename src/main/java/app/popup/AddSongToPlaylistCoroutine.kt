/*
 * Adds the popup's song to the custom playlist bound to a list row, saves the updated copy through
 * the music DAO, then runs the popup's persistCustomPlaylist on the main thread.
 */
package app.popup

import app.ads2.AttributionHelper.getMusicDao
import app.utils.AppUtils
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.model.SongEntity
import app.popup.AddToPlaylistPopup
import com.drake.brv.BindingAdapter.BindingViewHolder as ModelHolder

suspend fun addSongToPlaylist(playlistSource: ModelHolder, item: AddToPlaylistPopup) {
    val playlist = playlistSource.getModel() as CustomPlaylist
    val songs = playlist.songs
    // A song already in the playlist with the same mediaId keeps its isNew flag; a song not yet
    // present is marked new.
    val oldSongEntity: SongEntity? = songs.firstOrNull { n -> n.mediaId == item.song.mediaId }
    if (oldSongEntity != null) {
        item.song.isNew = oldSongEntity.isNew
    } else {
        item.song.isNew = true
    }
    // Building through a set drops the added song only when SongEntity equality treats it as equal
    // to an existing entry, and the playlist's last-play time is stamped with now.
    val newCustomPlaylist: CustomPlaylist = playlist.copy(songs = mutableSetOf<SongEntity>().apply {
        addAll(playlist.songs)
        add(item.song) }
    .toList(), lastPlayTime = System.currentTimeMillis())
    getMusicDao().apply {
        savePlaylist(newCustomPlaylist)
        AppUtils.runOnMainSuspend {
            item.persistCustomPlaylist()
        }
    }
}
