package com.raldeza.player.data.model

/** Told when a shown ad is clicked and when it pays revenue. */
interface AdEventListener {
    /**
     * Called when the user taps the shown ad.
     */
    fun onClick()

    fun onRevenue()
}
