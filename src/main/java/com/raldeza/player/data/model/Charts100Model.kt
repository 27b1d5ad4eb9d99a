/*
 * Holds an id and songs, with a thumbnail string that defaults to empty.
 */
package com.raldeza.player.data.model

class Charts100Model(
    val id: String,
    val list: List<SongEntity>,
    val thumbnail: String = "",
)
