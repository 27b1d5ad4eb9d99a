/*
 * Declares a type with no properties or members, so every instance carries no state.
 */
package com.raldeza.player.data.model

class ArtistSearchFooter
