/*
 * Models player state as four singleton cases, with boolean getters that test which case an
 * instance is.
 */
package com.raldeza.player.data.model

sealed class PlayerState {
    object Idle : PlayerState()
    object Preparing : PlayerState()
    object Playing : PlayerState()
    object Paused : PlayerState()

    val isIdle get() = this is Idle
    val isPreparing get() = this is Preparing
    val isPlaying get() = this is Playing
    val isPaused get() = this is Paused
}
