/*
 * Holds songs with an optional BrowseEndpoint, a title and a playlist type.
 */
package com.raldeza.player.data.model

import com.zionhuang.innertube.models.BrowseEndpoint

class AlbumModel(
    val list: List<SongEntity>,
    val moreEndpoint: BrowseEndpoint? = null,
    val title: String = "",
    val playlistType: PlaylistType = PlaylistType.album,
)
