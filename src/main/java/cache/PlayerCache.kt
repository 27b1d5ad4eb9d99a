package cache

import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import app.init.AppContextHolder
import java.io.File

/**
 * The player's two caches: the primary one holds downloaded songs (kept until deleted; the player
 * only reads it), the secondary one keeps what was streamed, the least recently used going first.
 */
object PlayerCache {

    private val databaseProvider by lazy { StandaloneDatabaseProvider(AppContextHolder.getContext()) }

    @JvmField
    val primaryCache: Lazy<Cache> = lazy {
        SimpleCache(File(AppContextHolder.getContext().filesDir, "downloads"), NoOpCacheEvictor(), databaseProvider)
    }

    @JvmStatic
    val secondaryCache: Cache by lazy {
        SimpleCache(
            File(AppContextHolder.getContext().cacheDir, "media"),
            LeastRecentlyUsedCacheEvictor(256L * 1024 * 1024),
            databaseProvider
        )
    }
}
