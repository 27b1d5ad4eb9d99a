package app.offline

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.init.AppContextHolder
import coil.load
import com.drake.brv.BindingAdapter
import com.raldeza.player.R
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongBinding

/** The related songs list of the player tabs: a tap plays the list from that song. */
fun createRelatedModels(): (BindingAdapter, RecyclerView) -> Unit = { adapter, _ ->
    adapter.addType<SongEntity>(R.layout.item_song)
    adapter.onBind {
        val song = getModel<SongEntity>()
        val binding = ItemSongBinding.bind(itemView)
        binding.tvTitle.text = song.title
        binding.tvArtist.text = song.artistName
        binding.ivImage.load(song.coverUrl)
    }
    adapter.onClick(R.id.item_song_layout) {
        val songs = adapter.models.orEmpty().filterIsInstance<SongEntity>()
        AppContextHolder.player().playList(modelPosition, songs, true)
    }
}
