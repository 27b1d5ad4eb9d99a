package com.raldeza.player.data.model

/**
 * The ad placements, named as the remote config's advPlace: cold and hot open, the interstitial
 * and native places of the screens.
 */
@Suppress("EnumEntryName")
enum class AdPlace {
    /**
     * The entry names are the advPlace strings, so renaming an entry changes what it matches.
     */
    cl_open,
    ho_open,
    ngdcp,
    yqcp,
    backcp,
    dlcp,
    kaecp,
    ncp,
    ufo,
    select
}
