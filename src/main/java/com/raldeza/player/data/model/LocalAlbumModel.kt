/*
 * Groups songs under an album title and an artist name.
 */
package com.raldeza.player.data.model

class LocalAlbumModel(val title: String, val artist: String, val list: List<SongEntity>)
