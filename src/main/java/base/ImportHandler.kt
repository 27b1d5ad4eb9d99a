package base

import androidx.recyclerview.widget.RecyclerView
import app.background.tasks.ActionHandler
import app.background.tasks.ListClickHandler
import app.background.tasks.ListenerLambda
import app.browse.MusicRepository
import app.charts.PreferenceStore
import app.player.songs.fromSongItem
import app.util.extensions.models
import app.utils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.drake.brv.BindingAdapter
import com.drake.statelayout.StateLayout
import com.raldeza.player.R
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.ui.act.ImportActivity
import com.zionhuang.innertube.YouTube

/**
 * The import screen's list, by kind: 1 sets up the rows (one per account playlist, ticked by a
 * tap), 0 loads the signed-in account's playlists when the state layout refreshes. Without a
 * signed-in account there is nothing to import. Each playlist of the account's library is loaded as
 * the app loads other playlists; a failed load ends in the error state (with the back button),
 * shown from the main thread.
 */
class ImportHandler(private val activity: ImportActivity, private val kind: Int) :
    (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?) {
        if (kind == 1) {
            val adapter = first as BindingAdapter
            adapter.addType<CustomPlaylist>(R.layout.item_youtube_playlist)
            // These casts are unchecked, so each handler must really have BRV's receiver type or
            // the call fails at run time.
            adapter.onBind(ActionHandler(1, activity) as BindingAdapter.BindingViewHolder.() -> Unit)
            adapter.onClick(R.id.item_youtube_playlist_layout,
                ListClickHandler(adapter, 1) as BindingAdapter.BindingViewHolder.(Int) -> Unit)
            return
        }
        val layout = first as StateLayout
        // With no account, the empty state shows and no network call is made.
        if (PreferenceStore.getAccount().isEmpty()) {
            layout.showEmpty()
            return
        }
        // The coroutine starts on Main so the list and the state layout are set on the main
        // thread; only the fetch runs on IO.
        AppUtils.launchWithDispatcher(Dispatchers.Main) {
            activity.binding.recyclerView.models = withContext(Dispatchers.IO) {
                // Playlists load one after another in library order; getOrThrow makes one failed
                // playlist fail the whole import, leaving the list as it was.
                YouTube.libraryPlaylists().map { item ->
                    val page = MusicRepository.fetchPlaylist(item.id, true).getOrThrow()
                    CustomPlaylist(item.id, page.playlist.title, page.songs.map { it.fromSongItem(item.id) })
                }
            }
            // Reached only after every playlist has loaded and the list has been set.
            layout.showContent()
        }.job = ListenerLambda(layout, activity, 3)
    }
}
