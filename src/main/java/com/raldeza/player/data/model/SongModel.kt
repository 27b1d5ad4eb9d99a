/*
 * Groups a list of songs with an optional BrowseEndpoint and a title.
 */
package com.raldeza.player.data.model

import com.zionhuang.innertube.models.BrowseEndpoint

class SongModel(
    val list: List<SongEntity>,
    val moreEndpoint: BrowseEndpoint? = null,
    val title: String = "",
)
