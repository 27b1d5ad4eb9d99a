@file:JvmName("OfflineLaunches")

package app.offline

import app.download.DownloadRepository
import app.utils.AppUtils
import com.drake.brv.utils.models
import com.drake.statelayout.StateLayout
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.model.BigAlbumModel
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongOfflineBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// The screens' loads as the Java listeners start them, each in the fragment's view scope.

fun launchSavePlaylist(fragment: DiscoveryFragment, model: BigAlbumModel) {
    // The save runs on the IO dispatcher, off the main thread.
    AppUtils.launchInFragment(fragment, Dispatchers.IO) { PlaylistSaver(model, fragment)() }
}

fun launchArtistSearch(fragment: SearchArtistFragment, layout: StateLayout) {
    AppUtils.launchInFragment(fragment) { fragment.loadArtistResults(layout) }
}

fun launchMoodList(fragment: SearchFragment, layout: StateLayout) {
    AppUtils.launchInFragment(fragment) { fragment.loadMoodList(layout) }
}

fun launchAlbumSearch(fragment: SearchAlbumFragment, layout: StateLayout) {
    AppUtils.launchInFragment(fragment) { fragment.searchAlbums(layout) }
}

/** The discovery feed text changed: it is read on the IO dispatcher and shown. */
fun launchDiscoveryText(fragment: DiscoveryFragment, text: String) {
    AppUtils.launchInFragment(fragment, Dispatchers.IO) { logDiscoveryShow(text, fragment) }
}

/** The playlists changed: the recent section of the feed follows. */
fun launchRecentPlaylists(fragment: DiscoveryFragment, playlists: List<CustomPlaylist>?) {
    // playlists may be null and is handed on as it is.
    AppUtils.launchInFragment(fragment) { RecentPlaylistsUpdater(fragment, playlists)() }
}

/** Keeps an offline row's highlight in step with the current song while the scope lives. */
fun launchSongHighlight(scope: CoroutineScope, song: SongEntity, binding: ItemSongOfflineBinding) {
    // The scope sets how long the highlight follows the current song. Cancelling it stops updates
    // to this binding.
    scope.launch { offlineSongBindingTask(song, binding) }
}

/**
 * Deletes the offline list's selected songs: their downloads are removed and they leave the
 * offline playlist; then edit mode ends, the popup closes and a toast confirms.
 */
fun launchOfflineDelete(fragment: OfflineAllFragment) {
    // Copied before the launch, so changes to the selection during the delete do not change which
    // songs go.
    val selected = fragment.selectedSongs.toList()
    AppUtils.launchInFragment(fragment, Dispatchers.IO) {
        // Downloads are removed before deleteCache. The toast comes only after both steps.
        selected.forEach { DownloadRepository.downloadManager.removeDownload(it.mediaId) }
        deleteCache(selected)
        // Back on the main thread for the view changes and the toast.
        AppUtils.runOnMainSuspend { ShowDeleteToastCoroutine(fragment, null).invoke(this, null) }
    }
}

/** Shows the offline songs: the list with its content state and the default bar. */
fun launchShowSongs(fragment: OfflineAllFragment, songs: List<Any?>) {
    AppUtils.launchInFragment(fragment) {
        fragment.binding.state.showContent()
        fragment.binding.defaultLayout.visibility = android.view.View.VISIBLE
        // Assigning models replaces the whole list rather than appending.
        fragment.binding.recyclerView.models = songs
    }
}
