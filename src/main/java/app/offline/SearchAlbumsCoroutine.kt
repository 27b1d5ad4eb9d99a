/*
 * Runs an album search for the fragment's query and moves a StateLayout to content, empty or
 * error. On success with items, each item is mapped to a model via SongMapper, the grid is updated
 * and search_result_count is logged. On success with no items, the empty state shows and
 * search_result_null is logged with the query. On failure, the error state shows and the same
 * event is logged with the exception message. Each analytics call is wrapped, so a logging failure
 * cannot undo the state already shown.
 */
package app.offline

import android.os.Bundle
import android.util.Log
import app.browse.MusicRepository
import app.config.DeviceInfo
import app.init.AppContextHolder
import app.player.songs.SongMapper
import com.drake.statelayout.StateLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.zionhuang.innertube.models.AlbumItem
import app.util.extensions.updateModels

// 专辑搜索界面
suspend fun SearchAlbumFragment.searchAlbums(loadingLayout: StateLayout) {
    // query is read when the call starts, so the search uses the keyword most recently set by
    // onKeywordChanged.
    MusicRepository.search(query, "EgWKAQIYAWoKEAkQChAFEAMQBA%3D%3D").onSuccess {
        // 正常显型
        if (it.items.isNotEmpty()) {
            // Each item is cast to AlbumItem, so an item of any other type throws here.
            val songItems = it.items.mapTo(ArrayList()) { albumItem ->
                SongMapper.fromAlbumItem(albumItem as AlbumItem)
            }
            binding.recyclerView.updateModels(songItems)
            // Content is shown only after updateModels, so the grid is already filled when the
            // loading view goes away.
            loadingLayout.showContent()
            try {
                val bundle = Bundle()
                bundle.putString("device", DeviceInfo.deviceName(AppContextHolder.context()))
                bundle.putString("type", "allAlbums")
                FirebaseAnalytics.getInstance(AppContextHolder.context())
                    .logEvent("search_result_count", bundle)
                Log.i(
                    "logEvent",
                    "search_result_count   ${
                        bundle.toString().replace(
                            "Bundle",
                            ""
                        )
                    }"
                )
            } catch (e: Exception) {
                Log.e("logEvent", "error: ${e.message}")
            }
        } else {
            loadingLayout.showEmpty()
            try {
                val bundle = Bundle()
                bundle.putString("device", DeviceInfo.deviceName(AppContextHolder.context()))
                bundle.putString("string", query)
                FirebaseAnalytics.getInstance(AppContextHolder.context())
                    .logEvent("search_result_null", bundle)
                Log.i(
                    "logEvent",
                    "search_result_null   ${
                        bundle.toString().replace(
                            "Bundle",
                            ""
                        )
                    }"
                )
            } catch (e: Exception) {
                Log.e("logEvent", "error: ${e.message}")
            }
        }
    }.onFailure {
        //需要网络错误
        loadingLayout.showError()
        try {
            val bundle = Bundle()
            bundle.putString("device", DeviceInfo.deviceName(AppContextHolder.context()))
            // The failure case reuses the search_result_null event and the "string" key, so it is
            // told apart from the empty case only by the value: an error message instead of the
            // query.
            bundle.putString("string", it.message)
            FirebaseAnalytics.getInstance(AppContextHolder.context()).logEvent("search_result_null", bundle)
            Log.i(
                "logEvent",
                "search_result_null   ${bundle.toString().replace("Bundle", "")}"
            )
        } catch (e: Exception) {
            Log.e("logEvent", "error: ${e.message}")
        }
    }
}
