package com.raldeza.player.data.model

/**
 * The screens and actions an ad is shown from, reported with its events.
 */
@Suppress("EnumEntryName")
enum class AdScene {
    /**
     * The entry names are the reported values, so a rename changes what gets reported.
     */
    albcp,
    cscp,
    jclcp,
    lkcp,
    ngdcp,
    offlcp,
    rkgcp,
    searcp,
    secp,
    skpcp,
    splcp,
    stccp,
    xzcp
}
