/*
 * Holds songs with an optional BrowseEndpoint and a title that defaults to empty.
 */
package com.raldeza.player.data.model

import com.zionhuang.innertube.models.BrowseEndpoint

class ArtistModel(
    val list: List<SongEntity>,
    val moreEndpoint: BrowseEndpoint? = null,
    val title: String = "",
)
