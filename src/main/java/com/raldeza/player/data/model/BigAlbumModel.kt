/*
 * Holds an id and songs, with title and thumbnail strings that default to empty.
 */
package com.raldeza.player.data.model

class BigAlbumModel(
    val id: String,
    val list: List<SongEntity>,
    val title: String = "",
    val thumbnail: String = "",
)
