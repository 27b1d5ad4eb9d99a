package app.offline

import android.view.View
import coil.load
import com.drake.brv.BindingAdapter
import com.raldeza.player.R
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.databinding.ItemCustomAlbumBinding

/**
 * Binds a row of the library's playlist list (kind 1): the first song's cover, the title, the
 * song count and a red dot while the playlist holds songs not yet seen. Other rows are left alone.
 */
class FragmentUpdateHandler(private val fragment: LibraryFragment, private val kind: Int) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // Rows whose model is not a CustomPlaylist are left untouched. kind is not read.
        val playlist = holder.getModel<Any?>() as? CustomPlaylist ?: return
        val binding = ItemCustomAlbumBinding.bind(holder.itemView)
        // An empty playlist passes a null URL. Placeholder and error use the same cover, so both
        // that case and a failed load show it.
        binding.ivImage.load(playlist.songs.firstOrNull()?.coverUrl) {
            placeholder(R.drawable.ic_playlist_cover)
            error(R.drawable.ic_playlist_cover)
        }
        binding.tvTitle.text = playlist.title
        binding.tvNum.text = fragment.getString(R.string.playlist_songs_count, playlist.songs.size.toString())
        // One new song is enough for the dot. It hides once no song is marked new.
        binding.redDot.visibility = if (playlist.songs.any { it.isNew }) View.VISIBLE else View.GONE
    }
}
