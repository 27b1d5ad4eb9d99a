package app.background.tasks

import app.browse.MusicRepository
import app.player.songs.SongMapper
import com.drake.brv.utils.models
import com.drake.statelayout.StateLayout
import com.raldeza.player.data.model.SongList
import com.raldeza.player.ui.act.SongListActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The song list's refresh: a "local" list is shown as it came; otherwise the songs behind the
 * browse id are fetched. No songs shows the empty state, a failed fetch the error state.
 */
class SongListLoader(
    private val activity: SongListActivity,
    private val stateLayout: StateLayout,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A non-null footerAdapter is a ready SongList and no request is made. Otherwise
        // headerAdapter must hold the browse id as a String, or the cast throws.
        val local = activity.footerAdapter as SongList?
        val result = if (local != null) Result.success(local) else withContext(Dispatchers.IO) {
            // loadAll = true keeps every song of the playlist, not just the first 100.
            MusicRepository.fetchPlaylist(activity.headerAdapter as String, loadAll = true).map { page ->
                SongList(page.songs.map { SongMapper.fromSongItem(it, "playlist") }, page.playlist.title)
            }
        }
        result.onSuccess {
            activity.binding.title.text = it.title
            activity.binding.recyclerView.models = it.list
            // An empty list still sets the title and models before the empty state shows.
            if (it.list.isEmpty()) stateLayout.showEmpty() else stateLayout.showContent()
        }.onFailure {
            stateLayout.showError()
        }
    }
}
