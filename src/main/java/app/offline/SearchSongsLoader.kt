/*
 * Runs a song search for the fragment's query and moves its StateLayout to content, empty or
 * error, sending a Firebase Analytics event for each outcome. In every branch the screen state is
 * set first, and logging errors are caught and written to the log. SearchSongsLoader wraps the
 * same call in an object of the suspend function type taking a CoroutineScope, so it can be handed
 * to a coroutine builder.
 */
package app.offline

import android.os.Bundle
import android.util.Log
import app.browse.MusicRepository
import app.config.DeviceInfo
import app.init.AppContextHolder
import app.player.songs.SongMapper
import app.util.extensions.updateModels as submitModels
import com.drake.statelayout.StateLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.zionhuang.innertube.models.SongItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun SearchSongFragment.loadSongResults(layout: StateLayout) {
    // The second argument is a fixed search-parameter string passed on unchanged, and it differs
    // from the one the artist search uses.
    MusicRepository.search(
        query,
        "EgWKAQIIAWoKEAkQBRAKEAMQBA%3D%3D"
    ).onSuccess { result ->
        if (result.items.isNotEmpty()) {
            // Each item must be a SongItem, or a ClassCastException is thrown before the list
            // changes. Every row is mapped with the source tag search.
            val models = result.items.map {
                SongMapper.fromSongItem(
                    it as SongItem,
                    "search"
                )
            }
            binding.recyclerView.submitModels(models)

            layout.showContent()

            try {
                val bundle = Bundle()
                bundle.putString("device", DeviceInfo.deviceType(AppContextHolder.context()))
                bundle.putString("type", "allSongs")
                FirebaseAnalytics.getInstance(AppContextHolder.context()).logEvent("search_result_count", bundle)
                val text = bundle.toString()
                // Removing the word Bundle turns, for example, Bundle[{type=allSongs, device=...}]
                // into [{type=allSongs, device=...}].
                Log.i("logEvent", "search_result_count   " + text.replace("Bundle", ""))
            } catch (e: Exception) {
                Log.e("logEvent", "error: " + e.message)
            }
        } else {
            layout.showEmpty()
            try {
                val bundle = Bundle()
                bundle.putString("device", DeviceInfo.deviceType(AppContextHolder.context()))
                bundle.putString("string", query)
                FirebaseAnalytics.getInstance(AppContextHolder.context()).logEvent("search_result_null", bundle)
                val text = bundle.toString()
                Log.i("logEvent", "search_result_null   " + text.replace("Bundle", ""))
            } catch (e: Exception) {
                Log.e("logEvent", "error: " + e.message)
            }
        }
    }.onFailure {
        // A failure shares the search_result_null event with empty results, but it reports the
        // exception message, possibly null, under the string key.
        layout.showError()
        try {
            val bundle = Bundle()
            bundle.putString("device", DeviceInfo.deviceType(AppContextHolder.context()))
            bundle.putString("string", it.message)
            FirebaseAnalytics.getInstance(AppContextHolder.context()).logEvent("search_result_null", bundle)
            val text = bundle.toString()
            Log.i("logEvent", "search_result_null   " + text.replace("Bundle", ""))
        } catch (e: Exception) {
            Log.e("logEvent", "error: " + e.message)
        }
    }
}

// The same search as the refresh launches it from the Java side.
class SearchSongsLoader(private val fragment: SearchSongFragment, private val layout: StateLayout, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the call suspends until loadSongResults finishes.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.loadSongResults(layout)
}
