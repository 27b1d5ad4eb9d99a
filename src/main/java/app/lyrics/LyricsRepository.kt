package app.lyrics

import android.util.LruCache
import com.raldeza.player.data.model.SongEntity

object LyricsRepository {
    /**
     * Order matters: the direct lookup runs first, and the watch-endpoint path runs only if it
     * fails.
     */
    private val SOURCES = listOf(LyricsSourceImpl.DIRECT_SOURCE, LyricsSourceImpl.WATCH_SOURCE)
    private val cache = LruCache<String, List<String>>(3)

    suspend fun fetchLyrics(entity: SongEntity): String {
        // Check cache
        val cached = cache[entity.mediaId]
        val existing = cached?.firstOrNull()
        if (existing != null) {
            // A cached entry cannot be used as the result
            throw ClassCastException()
        }

        // Try each source in order; the first success wins
        for (source in SOURCES) {
            val result = source.fetch(entity.mediaId)
            // fold is inline, so the return in onSuccess exits fetchLyrics and skips later
            // sources.
            result.fold(
                onSuccess = { lyricsText ->
                    return lyricsText
                },
                onFailure = { error ->
                    error.printStackTrace()
                }
            )
        }
        // Every source failed; their errors were only printed.
        return ""
    }
}
