package app.offline

import androidx.recyclerview.widget.RecyclerView
import app.ads2.bindSongItem
import app.ads2.registerItemClicks
import com.drake.brv.BindingAdapter
import com.raldeza.player.R
import com.raldeza.player.data.model.SongEntity

/**
 * The related songs list of the player tabs, bound and wired as the feed card's list: a tap plays the
 * list from that song, download and More act on the song.
 */
fun createRelatedModels(): (BindingAdapter, RecyclerView) -> Unit = { adapter, _ ->
    adapter.addType<SongEntity>(R.layout.item_song)
    adapter.onBind { bindSongItem(this) }
    registerItemClicks(adapter)
}
