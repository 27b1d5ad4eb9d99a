package com.raldeza.player.data.model

/**
 * A loaded ad waiting to be shown: the SDK's ad object, the config source it came from, its
 * revenue (the highest is shown first), when it loaded (old ads expire), and whether the user is
 * in the experiment group.
 */
data class AdModel(
    val ad: Any,
    val adSource: AdSource,
    val revenue: Double,
    val time: Long,
    val group: Boolean,
)
