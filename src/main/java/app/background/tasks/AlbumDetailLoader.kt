/*
 * Loads the detail screen for an album or a playlist and shows it. load() branches on
 * activity.albumDetail.type and calls MusicRepository.fetchPlaylist or fetchAlbum. On success the
 * page's songs become SongEntity items tagged with sourceId and are stored on activity.playlist as
 * a CustomPlaylist. A wrapper object is then passed to runOnMainSuspend, and it fills the screen
 * through showPage. AlbumRefreshLoader repeats the whole sequence with a new loader.
 */
package app.background.tasks

import android.view.View
import coil.load
import com.drake.brv.utils.models
import com.drake.statelayout.StateLayout
import com.raldeza.player.data.model.SongEntity
import kotlinx.coroutines.CoroutineScope
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.model.PlaylistType
import com.raldeza.player.ui.act.AlbumDetailActivity
import com.zionhuang.innertube.pages.AlbumPage
import com.zionhuang.innertube.pages.PlaylistPage
import app.browse.MusicRepository
import app.player.songs.fromSongItem
import app.utils.AppUtils.runOnMainSuspend

internal class AlbumDetailLoader(
    private val activity: AlbumDetailActivity,
    private val sourceId: String,
    private val layout: StateLayout
) {

    suspend fun load() {
        // The type is read when load() is called, so a refresh follows whatever albumDetail holds
        // at that moment. Any type other than playlist or album makes no request and leaves the
        // layout's state untouched.
        when (activity.albumDetail.type) {
            PlaylistType.playlist -> {
                val result = MusicRepository.fetchPlaylist(
                    activity.albumDetail.id,
                    false
                )
                // On success the page is shown. On failure only layout.showError() runs, and the
                // activity's playlist is left unchanged.
                if (result.isSuccess) {
                    val bundle = result.getOrThrow()
                    showPlaylist(bundle)
                }
                // A Result is either a success or a failure, so exactly one of this branch and the
                // one above runs.
                result.exceptionOrNull()?.let {
                    layout.showError()
                }
            }
            PlaylistType.album -> {
                val result = MusicRepository.fetchAlbum(
                    activity.albumDetail.id,
                    true
                )
                // This works like the playlist branch: on failure only layout.showError() runs,
                // and activity.playlist keeps its old value.
                if (result.isSuccess) {
                    val bundle = result.getOrThrow()
                    showAlbum(bundle)
                }
                result.exceptionOrNull()?.let {
                    layout.showError()
                }
            }
            else -> {}
        }
    }

    private suspend fun showPlaylist(bundle: PlaylistPage) {
        // Each song item is converted with the same sourceId, and the list keeps the page's order.
        val songs = bundle.songs.map { it.fromSongItem(sourceId) }
        // activity.playlist is assigned before the view update is queued, so it already holds
        // these songs when the list appears. The type is stored as the enum's name, "playlist".
        activity.playlist = CustomPlaylist(
            activity.albumDetail.id,
            bundle.playlist.title,
            songs,
            PlaylistType.playlist.name
        )
        // Only the view changes go through runOnMainSuspend. The mapping and the assignment above
        // run in the caller's context.
        runOnMainSuspend(
            PlaylistBundleWrapper(activity, bundle, songs, layout)
        )
    }

    private suspend fun showAlbum(bundle: AlbumPage) {
        val songs = bundle.songs.map { it.fromSongItem(sourceId) }
        // This is the same as showPlaylist, but it uses the album's title and stores the type name
        // "album".
        activity.playlist = CustomPlaylist(
            activity.albumDetail.id,
            bundle.album.title,
            songs,
            PlaylistType.album.name
        )
        runOnMainSuspend(
            BundleWrapper(activity, bundle, songs, layout)
        )
    }
}

// Shows a loaded page on the detail screen: its title and cover, its songs, the download button.
private fun showPage(activity: AlbumDetailActivity, title: String, cover: String, songs: List<SongEntity>, layout: StateLayout) {
    activity.binding.collBar.title = title
    activity.binding.ivImage.load(cover)
    activity.binding.recyclerView.models = songs
    activity.binding.downloadView.visibility = View.VISIBLE
    // showContent runs last, after the title, cover and list are set, so the content state never
    // shows empty views.
    layout.showContent()
}

/**
 * This adapts a PlaylistPage to the suspend (CoroutineScope) -> Unit form that runOnMainSuspend
 * takes. The scope argument is ignored.
 */
internal class PlaylistBundleWrapper(
    private val activity: AlbumDetailActivity,
    private val page: PlaylistPage,
    private val songs: List<SongEntity>,
    private val layout: StateLayout
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        showPage(activity, page.playlist.title, page.playlist.thumbnail, songs, layout)
}

/**
 * This is the album counterpart of PlaylistBundleWrapper. It takes its title and cover from
 * page.album.
 */
internal class BundleWrapper(
    private val activity: AlbumDetailActivity,
    private val page: AlbumPage,
    private val songs: List<SongEntity>,
    private val layout: StateLayout
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        showPage(activity, page.album.title, page.album.thumbnail, songs, layout)
}

// The state layout's refresh: the page is loaded again (AlbumDetailLoader).
internal class AlbumRefreshLoader(
    private val activity: AlbumDetailActivity,
    private val sourceId: String,
    private val layout: StateLayout
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each refresh builds a new loader, so the type and id are read again from
     * activity.albumDetail.
     */
    override suspend fun invoke(scope: CoroutineScope) = AlbumDetailLoader(activity, sourceId, layout).load()
}
