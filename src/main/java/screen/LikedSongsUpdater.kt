package screen

import app.util.extensions.bindingAdapter
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.ui.act.LikedListActivity

/**
 * Observes the liked songs (kind 0): the list shows them, newest first as the DAO gives them, or
 * the empty state when there are none.
 */
class LikedSongsUpdater(private val activity: LikedListActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val songs = ((value as? CustomPlaylist)?.songs ?: value as? List<*>).orEmpty().filterIsInstance<SongEntity>()
        activity.songs = ArrayList(songs)
        activity.binding.recyclerView.bindingAdapter.models = ArrayList<Any?>(songs)
        if (songs.isEmpty()) activity.binding.state.showEmpty() else activity.binding.state.showContent()
    }
}
