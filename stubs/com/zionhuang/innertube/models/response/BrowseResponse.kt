// Stand-in for the innertube library's browse response (com.zionhuang.innertube, not served): the
// album page shape that app/browse/AlbumPageLoader reads, read from JSON by Gson.
package com.zionhuang.innertube.models.response

import com.zionhuang.innertube.models.Runs

data class BrowseResponse(val contents: Contents?, val microformat: Microformat?) {
    data class Contents(val twoColumnBrowseResultsRenderer: TwoColumn?)
    data class TwoColumn(val tabs: List<Tab>?, val secondaryContents: SecondaryContents?)
    data class Tab(val tabRenderer: TabRenderer?)
    data class TabRenderer(val content: TabContent?)
    data class TabContent(val sectionListRenderer: SectionList?)
    data class SecondaryContents(val sectionListRenderer: SectionList?)
    data class SectionList(val contents: List<Section>?)
    data class Section(
        val musicResponsiveHeaderRenderer: Header? = null,
        val musicPlaylistShelfRenderer: PlaylistShelf? = null,
    )
    data class Header(val title: Runs?, val straplineTextOne: Runs?, val subtitle: Runs?, val thumbnail: Thumbnail?)
    data class Thumbnail(val musicThumbnailRenderer: MusicThumbnail?)
    data class MusicThumbnail(val thumbnail: Thumbnails?)
    data class Thumbnails(val thumbnails: List<Url>?)
    data class Url(val url: String)
    data class PlaylistShelf(val playlistId: String?)
    data class Microformat(val microformatDataRenderer: MicroformatData?)
    data class MicroformatData(val urlCanonical: String?)
}
