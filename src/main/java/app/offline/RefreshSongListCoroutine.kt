/*
 * After 200 ms, binds the given songs, tagging each source with its title and, in edit mode,
 * restoring selection by matching media IDs. It then refreshes the count in edit mode or shows the
 * default bar, and shows content. map copies the list, not the songs, so changes land on the
 * caller's objects.
 */
package app.offline

import android.view.View
import com.drake.brv.utils.models
import com.raldeza.player.data.model.SongEntity
import kotlinx.coroutines.delay

suspend fun refreshSongList(fragment: OfflineDownloadFragment, songs: List<SongEntity>){
    delay(200)
    fragment.binding.recyclerView.models = songs.map { it }.toMutableList().apply {
        forEach { song ->
            song.source = "isOffline-${song.title}"
            if (fragment.isEditMode) {
                song.selected =
                    fragment.selectedSongs.find { song.mediaId == it.mediaId } != null
            }
        }
    }
    if (fragment.isEditMode) {
        fragment.updateSelectedCount()
    } else {
        fragment.binding.defaultLayout.visibility = View.VISIBLE
    }
    fragment.binding.state.showContent()
}
