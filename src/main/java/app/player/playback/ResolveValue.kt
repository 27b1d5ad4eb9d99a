/*
 * Passes the given text to MusicRepository.resolve and returns its result.
 */
package app.player.playback

import app.browse.MusicRepository

internal class ResolveValue(private val text: String) {

    suspend operator fun invoke() = MusicRepository.resolve(text)
}
