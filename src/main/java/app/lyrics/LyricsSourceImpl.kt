/*
 * Fetches lyrics text for a video ID as a Result, choosing one of two strategies by kind. Kind 0
 * resolves the lyrics endpoint of a watch endpoint and then loads lyrics through it; any other
 * kind delegates to the direct lookup.
 */
package app.lyrics

import app.browse.MusicRepository
import com.zionhuang.innertube.models.WatchEndpoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LyricsSourceImpl(private val kind: Int) : LyricsSource {
    companion object {
        val WATCH_SOURCE = LyricsSourceImpl(0)
        val DIRECT_SOURCE = LyricsSourceImpl(1)
    }

    override suspend fun fetch(videoId: String): Result<String> {
        return when (kind) {
            // Exceptions from either step, including a missing endpoint or null lyrics, become a
            // failed Result.
            0 -> runCatching {
                withContext(Dispatchers.IO) {
                    val watchEndpoint = WatchEndpoint(videoId)
                    val nextResult = MusicRepository.next(watchEndpoint).getOrThrow()
                    val lyricsEndpoint = nextResult.lyricsEndpoint
                    if (lyricsEndpoint == null) {
                        throw IllegalStateException("Lyrics endpoint not found")
                    }
                    MusicRepository.lyrics(lyricsEndpoint).getOrThrow() ?: throw IllegalStateException("Lyrics unavailable")
                }
            }
            else -> {
                MusicRepository.directLyrics(videoId)
            }
        }
    }
}
