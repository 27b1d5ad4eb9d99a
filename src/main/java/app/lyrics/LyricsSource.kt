/*
 * Declares a suspending lyrics lookup by video ID that returns a Result.
 */
package app.lyrics

internal interface LyricsSource {
    suspend fun fetch(videoId: String): Result<String>
}
