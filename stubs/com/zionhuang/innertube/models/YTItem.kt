// Stand-in for the innertube library's item models (com.zionhuang.innertube, not served): the
// fields the app reads, filled from the catalogue in stubs/catalogue.
package com.zionhuang.innertube.models

sealed class YTItem {
    abstract val id: String
    abstract val title: String
    abstract val thumbnail: String
}

data class Artist(val name: String, val id: String?)

data class Album(val name: String, val id: String)

data class SongItem(
    override val id: String,
    override val title: String,
    val artists: List<Artist>,
    val album: Album?,
    val duration: Int?,
    override val thumbnail: String,
) : YTItem()

data class AlbumItem(
    val browseId: String,
    val playlistId: String,
    override val title: String,
    val artists: List<Artist>?,
    val year: Int?,
    override val thumbnail: String,
) : YTItem() {
    override val id: String get() = browseId
}

data class ArtistItem(
    override val id: String,
    override val title: String,
    override val thumbnail: String,
) : YTItem()

data class PlaylistItem(
    override val id: String,
    override val title: String,
    val subTitle: String?,
    override val thumbnail: String,
) : YTItem()
