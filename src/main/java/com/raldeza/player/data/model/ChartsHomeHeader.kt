/*
 * Holds two mutable URL strings, both empty until they are reassigned.
 */
package com.raldeza.player.data.model

class ChartsHomeHeader(
    var artistUrl: String = "",
    var songUrl: String = "",
)
