package cache

import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import app.init.AppContextHolder
import app.player.songs.SongMapper
import java.io.File

/**
 * The player's two caches: the primary one is the downloads' cache (SongMapper.lazyDatabase, the
 * one the download manager writes; kept until deleted, the player only reads it), the secondary
 * one keeps what was streamed, the least recently used going first.
 */
object PlayerCache {

    @JvmField
    val primaryCache: Lazy<Cache> = lazy { SongMapper.lazyDatabase.value as Cache }

    @JvmStatic
    val secondaryCache: Cache by lazy {
        // Stored under cacheDir, which the system may clear when storage runs low.
        SimpleCache(
            File(AppContextHolder.getContext().cacheDir, "media"),
            LeastRecentlyUsedCacheEvictor(256L * 1024 * 1024),
            SongMapper.lazyGson.value as StandaloneDatabaseProvider
        )
    }
}
