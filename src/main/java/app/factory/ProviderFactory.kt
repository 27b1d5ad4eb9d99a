package app.factory

import androidx.fragment.app.Fragment
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import app.init.AppContextHolder
import app.offline.DiscoveryFragment
import app.offline.LibraryFragment
import app.offline.LocalMusicFragment
import app.offline.SearchFragment
import app.offline.SettingFragment
import app.player.songs.SongMapper
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import java.io.File

/** Makes the value a lazy of the app asks for; [kind] says which one. */
class ProviderFactory(val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // The home screen's pages, in the order of its bottom tabs.
        1 -> listOf<Fragment>(DiscoveryFragment(), SearchFragment(), LibraryFragment(), SettingFragment())
        // The launch screen's open ad: the cold-start place on the first launch of the process.
        2 -> if (AppContextHolder.isColdStart) AdPlace.cl_open else AdPlace.ho_open
        3 -> AdScene.splcp
        // The local (offline) screen's pages, in the order of its bottom tabs.
        4 -> listOf<Fragment>(LocalMusicFragment(), LibraryFragment(), SettingFragment())
        // The database the download index and the caches keep their tables in.
        18 -> StandaloneDatabaseProvider(AppContextHolder.getContext())
        // The cache of streamed songs, at most 512 MB, least recently played dropped first.
        19 -> SimpleCache(
            File(AppContextHolder.getContext().cacheDir, "media_cache"),
            LeastRecentlyUsedCacheEvictor(512L * 1024 * 1024),
            SongMapper.lazyGson.value as StandaloneDatabaseProvider
        )
        // The downloaded songs, kept until removed.
        20 -> SimpleCache(
            File(AppContextHolder.getContext().filesDir, "downloads"),
            NoOpCacheEvictor(),
            SongMapper.lazyGson.value as StandaloneDatabaseProvider
        )
        // The popups' callbacks that nothing calls back through.
        else -> Unit
    }
}
