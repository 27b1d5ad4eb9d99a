/*
 * Groups songs under a single artist title.
 */
package com.raldeza.player.data.model

class LocalArtistModel(val title: String, val list: List<SongEntity>)
