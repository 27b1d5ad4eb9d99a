/*
 * Configures a BRV BindingAdapter for the save-to-playlist list. It registers CustomPlaylist rows
 * with the item_playlist_rect layout, fills each bound row's title and song count, and hides the
 * row's two menu controls. On a tap it hands the bound holder and the popup to addSongToPlaylist
 * on an IO coroutine.
 */
package app.popup

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.raldeza.player.R
import com.raldeza.player.data.model.CustomPlaylist
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The rows of the save-to-playlist popup: one per custom playlist; a tap adds the song to it. */
class PlaylistItemBuilder(private val popup: AddToPlaylistPopup, private val kind: Int) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.addType<CustomPlaylist>(R.layout.item_playlist_rect)
        adapter.onBind {
            val playlist = getModel<CustomPlaylist>()
            itemView.findViewById<TextView>(R.id.tvTitle).text = playlist.title
            // The count is the size of the playlist's songs list, turned into a string and placed
            // into the playlist_songs_count resource.
            itemView.findViewById<TextView>(R.id.tvNum).text =
                context.getString(R.string.playlist_songs_count, playlist.songs.size.toString())
            // With the more and delete controls hidden, the row's click listener is the only
            // action left on it.
            itemView.findViewById<View>(R.id.more).visibility = View.GONE
            itemView.findViewById<View>(R.id.moreDeletePlaylist).visibility = View.GONE
            val holder = this
            itemView.setOnClickListener {
                // This scope is tied to nothing, so dismissing the popup does not cancel an insert
                // already under way.
                CoroutineScope(Dispatchers.IO).launch { addSongToPlaylist(holder, popup) }
            }
        }
    }
}
