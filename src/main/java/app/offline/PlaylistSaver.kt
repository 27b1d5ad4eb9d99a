/*
 * Builds a CustomPlaylist of type "playlist" from the album model's id, title and songs, inserts
 * it through the music DAO, then posts PlaylistSaveTask to the main thread.
 */
package app.offline

import com.raldeza.player.data.model.BigAlbumModel
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.model.SongEntity
import app.ads2.AttributionHelper
import app.utils.AppUtils

class PlaylistSaver(
    private val model: BigAlbumModel,
    private val fragment: DiscoveryFragment
) {
    suspend operator fun invoke() {
        val playlist = CustomPlaylist(
            model.id,
            model.title,
            model.list.map { (it as SongEntity).apply { isNew = true } },
            "playlist"
        )
        val playlistDao = AttributionHelper.getMusicDao()
        playlistDao.insert(playlist)
        val playlistSaveTask = PlaylistSaveTask(fragment)
        AppUtils.runOnMainThread(playlistSaveTask)
    }
}
