/*
 * Loads the top charts and caches the songs of the "Top music videos" section as JSON in
 * PreferenceStore.songChart. It then appends every section that has a title and items to the
 * caller's chartList and returns the Result unchanged.
 */
package app.charts

import app.browse.MusicRepository
import app.config.JsonParser
import app.init.AppContextHolder
import app.player.songs.SongMapper
import com.zionhuang.innertube.models.SongItem
import com.zionhuang.innertube.pages.SearchSummary

suspend fun TopMusicVideosLoader(
    chartList: MutableList<Any>
): Result<List<SearchSummary>?> {

    val result = MusicRepository.loadTopCharts(AppContextHolder.application())
    result.onSuccess { searchResults ->

        searchResults?.find { it.title == "Top music videos" } ?.let { chartSong ->

            chartSong .let {
                val topSongs = it.items
                    .map { song -> SongMapper.fromSongItem(song as SongItem, "top") }

                    // Cached as JSON for the song chart.
                    PreferenceStore
                        .songChart =
                        JsonParser.getGson().toJson(topSongs)


            }

        }

        // The cache write above runs regardless of this filter, and when no section has that title
        // the cached value is left as it was.
        val page = searchResults?.filter {
            it.title.isNotEmpty() && it.items.isNotEmpty()
        } ?: emptyList()

        chartList.addAll(page)


    }

    return result

}
