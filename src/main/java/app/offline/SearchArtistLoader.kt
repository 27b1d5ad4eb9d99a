/*
 * Runs an artist search for the fragment's query and moves its StateLayout to content, empty or
 * error, logging a Firebase Analytics event for each outcome. In every branch the screen state is
 * set before logging. Each log is wrapped in try/catch, so a logging failure only writes an error
 * line and leaves the shown state as it is.
 */
package app.offline

import android.os.Bundle
import android.util.Log
import app.browse.MusicRepository
import app.config.DeviceInfo
import app.init.AppContextHolder
import app.player.songs.SongMapper
import app.util.extensions.updateModels
import com.drake.statelayout.StateLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.zionhuang.innertube.models.ArtistItem

suspend fun SearchArtistFragment.loadArtistResults(layout: StateLayout) {
    // The second argument is a fixed search-parameter string that is passed through unchanged.
    MusicRepository.search(
        query,
        "EgWKAQIgAWoKEAkQChAFEAMQBA%3D%3D"
    ).onSuccess { result ->
        if (result.items.isNotEmpty()) {
            // Every item is cast to ArtistItem, so a result holding any other item type throws
            // ClassCastException here, before the list or layout is touched.
            val models = result.items.map {
                SongMapper.fromArtistItem(it as ArtistItem)
            }

            binding.recyclerView.updateModels(models)

            layout.showContent()

            try {
                val bundle = Bundle()
                bundle.putString("device", DeviceInfo.deviceType(AppContextHolder.context()))
                bundle.putString("type", "allArtists")
                FirebaseAnalytics.getInstance(AppContextHolder.context()).logEvent("search_result_count", bundle)
                val text = bundle.toString()
                // Strips the class name from the bundle text. For example,
                // Bundle[{type=allArtists, device=...}] becomes [{type=allArtists, device=...}].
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
        // A failure reuses the search_result_null event, but it sends the exception message, which
        // may be null, under the string key instead of the query.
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
