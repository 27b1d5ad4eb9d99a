/*
 * Drives the album list screen through callbacks chosen by a kind number. The setup callback gives
 * the grid its tile layout and a click that opens the detail screen. The refresh callback fills
 * the grid from the list handed over in the intent, or else browses a mood page off the main
 * thread. Tiles from a browsed page have their album or playlist kind kept in the shared identity
 * map, which the click handler reads back to choose the detail type.
 */
package app.background.tasks

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ads2.bindAlbumItem
import app.browse.MusicRepository
import app.player.songs.fromAlbumItem
import app.player.songs.fromPlaylistItem
import app.utils.AppUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.drake.statelayout.StateLayout
import com.raldeza.player.R
import com.raldeza.player.data.model.AlbumDetail
import com.raldeza.player.data.model.AlbumList
import com.raldeza.player.data.model.PlaylistType
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.ui.act.AlbumDetailActivity
import com.raldeza.player.ui.act.AlbumListActivity
import com.raldeza.player.ui.act.SearchActivity
import com.zionhuang.innertube.models.AlbumItem
import com.zionhuang.innertube.models.PlaylistItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.IdentityHashMap

// Each tile loaded from a mood page, with its own kind.
private val moodTileTypes = IdentityHashMap<SongEntity, PlaylistType>()

/**
 * The album list screen: kind 0 sets its grid up (album tiles that open the album or playlist),
 * kind 1 is its refresh, which shows the handed-over list or else loads the "more" page it names.
 */
class AlbumListCallback(private val activity: AlbumListActivity, private val kind: Int) : (Any?, Any?) -> Unit {
    // Re-read on every use; when listType is absent or not an AlbumList, a fresh default AlbumList
    // stands in.
    private val albumList get() = activity.listType as? AlbumList ?: AlbumList()

    override fun invoke(receiver: Any?, argument: Any?) {
        if (kind == 0) {
            val setup = receiver as BindingAdapter
            setup.typePool[SongEntity::class] = { _: Int -> R.layout.item_album }
            setup.onBind = { bindAlbumItem(this) }
            setup.onClick(R.id.item_album_layout) {
                val song = getModel<SongEntity>()
                // Browsed mood tiles carry their own kind; tiles of a handed-over list all take
                // the list's kind, playlist only when the list is a playlist and album for any
                // other type.
                val type = moodTileTypes[song] ?: if (albumList.type == PlaylistType.playlist) PlaylistType.playlist else PlaylistType.album
                activity.startActivity(
                    Intent(activity, AlbumDetailActivity::class.java).putExtra("data", AlbumDetail(song.albumId, type))
                )
            }
            return
        }
        val layout = receiver as StateLayout
        activity.binding.tvTitle.text = albumList.title
        // A non-empty handed-over list is shown as it is, with no network call; an empty one is
        // loaded from its browseId and params instead.
        if (albumList.list.isNotEmpty()) {
            activity.binding.recyclerView.models = albumList.list
            layout.showContent()
            return
        }
        // The browse runs on the IO dispatcher; views are touched only after switching back to
        // Main below.
        AppUtils.launchOnLifecycle(activity, Dispatchers.IO) {
            val result = MusicRepository.browseMood(albumList.browseId, albumList.params)
            // Identity keys: two tiles with equal fields still keep separate entries, and a lookup
            // finds only the very objects placed in the grid.
            val tileTypes = IdentityHashMap<SongEntity, PlaylistType>()
            // All sections are flattened into one grid and items that are neither albums nor
            // playlists are dropped; a failed result gives an empty list here, but the error state
            // is chosen below.
            val songs = result.getOrNull().orEmpty().flatMap { it.items }.mapNotNull {
                when (it) {
                    is AlbumItem -> it.fromAlbumItem().also { tile -> tileTypes[tile] = PlaylistType.album }
                    is PlaylistItem -> it.fromPlaylistItem().also { tile -> tileTypes[tile] = PlaylistType.playlist }
                    else -> null
                }
            }
            withContext(Dispatchers.Main) {
                if (result.isFailure) {
                    layout.showError()
                } else {
                    // The shared map is replaced only on success, so a failed load keeps the kinds
                    // of the page shown before.
                    moodTileTypes.clear()
                    moodTileTypes.putAll(tileTypes)
                    activity.binding.recyclerView.models = songs
                    // A successful page with no album or playlist items shows the empty state, not
                    // the error state.
                    if (songs.isEmpty()) layout.showEmpty() else layout.showContent()
                }
            }
        }
    }
}

// The album list's value handed over by its opener ("albumList").
class AlbumListExtraProvider(private val activity: AlbumListActivity, private val kind: Int) : () -> Any? {
    /**
     * Null when the opener put no AlbumList under this key; the kind is not consulted.
     */
    override fun invoke(): Any? = activity.intent.getParcelableExtra<AlbumList>("albumList")
}

// The album list's back (kind 0) and search (kind 1) buttons.
class ActionItem(private val view: View, private val activity: AlbumListActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Kind 0 goes back; any other kind opens search.
        if (kind == 0) activity.onBackPressed() else activity.startActivity(Intent(activity, SearchActivity::class.java))
    }
}

// The album page's back (kind 0) and search (kind 1) buttons.
class ViewClickListener(private val view: View, private val activity: AlbumDetailActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Kind 0 goes back; any other kind opens search.
        if (kind == 0) activity.onBackPressed() else activity.startActivity(Intent(activity, SearchActivity::class.java))
    }
}
