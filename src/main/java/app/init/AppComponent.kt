package app.init

/**
 * The playback queue controller, under the name the background tasks use.
 */
fun appComponent() = AppContextHolder.playbackController()
