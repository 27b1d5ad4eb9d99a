package com.raldeza.player.data.model

/**
 * The about text row of the artist page.
 */
data class AboutModel(val text: String)
