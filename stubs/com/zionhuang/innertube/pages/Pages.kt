// Stand-in for the innertube library's pages (com.zionhuang.innertube, not served): what a
// search, an album, a playlist, a watch next or a section list gives back.
package com.zionhuang.innertube.pages

import com.zionhuang.innertube.models.AlbumItem
import com.zionhuang.innertube.models.BrowseEndpoint
import com.zionhuang.innertube.models.PlaylistItem
import com.zionhuang.innertube.models.SongItem
import com.zionhuang.innertube.models.YTItem

data class AlbumPage(val album: AlbumItem, val songs: List<SongItem>)

data class PlaylistPage(val playlist: PlaylistItem, val songs: List<SongItem>)

/** One titled section of items, with where its "more" arrow leads. */
data class SearchSummary(val title: String, val items: List<YTItem>, val moreEndpoint: BrowseEndpoint? = null)

data class SearchResult(val items: List<YTItem>)

data class NextResult(
    val title: String,
    val items: List<SongItem>,
    val lyricsEndpoint: BrowseEndpoint?,
    val relatedEndpoint: BrowseEndpoint?,
)

data class MoodAndGenres(val title: String, val items: List<Item>) {
    data class Item(val title: String, val color: Int, val endpoint: BrowseEndpoint)
}
