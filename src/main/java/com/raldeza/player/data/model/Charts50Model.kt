/*
 * Holds an id, a title and songs, with a thumbnail string that defaults to empty.
 */
package com.raldeza.player.data.model

class Charts50Model(
    val id: String,
    val title: String,
    val list: List<SongEntity>,
    val thumbnail: String = "",
)
