/*
 * Lists three playlist kinds, whose constant names are lowercase.
 */
package com.raldeza.player.data.model

enum class PlaylistType {
    album,
    playlist,
    custom,
}
