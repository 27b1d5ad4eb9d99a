/*
 * Fetches the explore albums, turns a non-empty response into titled album rows added to the
 * caller's list, and reports success, empty or error as an analytics event. The repository Result
 * is returned unchanged, so callers still see a failure or the raw album items even after rows are
 * built.
 */
package app.charts

import app.browse.MusicRepository
import app.init.AppContextHolder
import app.config.DeviceInfo
import app.player.songs.SongMapper
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.data.model.AlbumModel
import com.raldeza.player.data.model.PlaylistType
import com.zionhuang.innertube.models.AlbumItem
import android.os.Bundle
import android.util.Log

/**
 * albums belongs to the caller and is only appended to here; rows already in it are kept.
 */
class ExploreAlbumsLambda(private val albums: ArrayList<AlbumModel>)  {


    suspend fun invoke(): Result<List<AlbumItem>> {
        val result = MusicRepository.fetchExploreAlbums()
        val response = result.getOrNull()

            if (!response.isNullOrEmpty()) {
                // Splits the response into pages of 20. For example, 47 albums give chunks of 20,
                // 20 and 7, so three rows are added, while 44 give 20, 20 and 4, so two are added.
                val chunks = response.chunked(20)

                chunks.forEachIndexed { index, chunk ->

                    // Chunks with fewer than 5 albums are skipped
                    if (chunk.size >= 5) {
                    // The title follows the chunk index, not the number of rows added so far. The
                    // title list holds 22 entries, so from the 23rd chunk on every row is named
                    // "New Releases".
                    val name = StartupTasks.newReleaseTitles.getOrNull(index)?: "New Releases"
                    val mappers = chunk.map { SongMapper.fromAlbumItem(it) }

                        albums.add(
                            AlbumModel(
                                list = mappers,
                                title = name,
                                playlistType = PlaylistType.album
                            )
                        )
                    }


                }


            // A failing analytics call is caught and only logged, so reporting does not change the
            // result returned below.
            try {
                val bundle = Bundle()
                bundle.putString("device", DeviceInfo.getDeviceName(AppContextHolder.get()))
                FirebaseAnalytics.getInstance(AppContextHolder.get())
                    .logEvent("api_explore_success", bundle)
                Log.i("logEvent", "api_explore_success   " + bundle.toString().replace("Bundle", ""))
            } catch (e: Exception) {
                Log.e("logEvent", "error: ${e.message}")
            }

        }else if (response?.isEmpty() == true) {

            try {
                val bundle = Bundle()
                bundle.putString("device", DeviceInfo.getDeviceName(AppContextHolder.get()))
                FirebaseAnalytics.getInstance(AppContextHolder.get())
                    .logEvent("api_explore_empty", bundle)
                Log.i("logEvent", "api_explore_empty   " + bundle.toString().replace("Bundle", ""))
            } catch (e: Exception) {
                Log.e("logEvent", "error: ${e.message}")
            }
        }


        // A failed fetch gives a null response, which skips both branches above. It is reported
        // only here, with the exception message attached.
        result.exceptionOrNull()?.let {

            try {
                val bundle = Bundle()
                bundle.putString("device", DeviceInfo.getDeviceName(AppContextHolder.get()))
                bundle.putString("message", it.message)
                FirebaseAnalytics.getInstance(AppContextHolder.get())
                    .logEvent("api_explore_error", bundle)
                Log.i("logEvent", "api_explore_error   " + bundle.toString().replace("Bundle", ""))
            } catch (e: Exception) {
                Log.e("logEvent", "error: ${e.message}")
            }

        }

        return result
    }
}
