/*
 * Groups the ad scheduling rules with playlist updates, reflection, coroutine start-up and small
 * conversion helpers in one singleton. For ads, selectAdSource picks a source from AdDispatcher's
 * configs and the eCPM values in PreferenceStore. The tryShow methods raise a stored counter per
 * trigger and compare it with a "fit" counter that setPlaceCount writes, then ask AdDispatcher to
 * preload or show. isAdCached drops stale entries from AdDispatcher.loadedAds as it checks them.
 * The playlist functions build a whole new playlist and write it back with mergePlaylist.
 */
package app.ads2

import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.ads.AdDispatcher
import app.ads.AdPlaceCoroutine
import app.ads.PredictFormulaCoroutine
import app.background.tasks.ActivityActionHandler
import app.charts.PreferenceStore
import app.data2.PlaylistDao
import app.init.AppContextHolder
import app.config.JsonParser
import app.utils.AppUtils
import com.raldeza.player.R
import com.raldeza.player.data.model.AdConfig
import com.raldeza.player.data.model.AdModel
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.data.model.AdSource
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.model.SongEntity
import java.io.Closeable
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.math.roundToLong
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

object AdHelper {

    @JvmStatic
    fun isTestAdAppId() = AppContextHolder.context().getString(R.string.admob_appid) == "ca-app-pub-3940256099942544~3347511713"

    fun hasSavedValue() = PreferenceStore.instance.savedValue2.isNotEmpty()

    fun isAdCached(place: String): Boolean {
        val cache = AdDispatcher.loadedAds
        var isCached: Boolean = cache.contains(place)
        if (isCached) {
            // Ages are in milliseconds: "op" keeps 1.38 × 1000 × 10000 = 13,800,000 ms, and every
            // other place keeps 3,000,000 ms.
            val timeout = when (place) {"op" -> (1.38 * 1000 * 10000).toLong()else -> 1000 * 3000L}
            val adModel = cache[place]
            adModel?.let {
                // Checking for an ad also changes state, because an entry at or past its timeout
                // is removed from the shared cache.
                if (System.currentTimeMillis() - it.time >= timeout) {
                    cache.remove(place)
                    Log.i("zhangsan", "$place ad expired")
                    isCached = false
                }
            }
        }
        return isCached
    }

    fun String.normalizeAdType(): String {
        if (this == "ins" || this == "fn") {
            // Only "ins" and "fn" can become "full", depending on the config's stg_sth, and any
            // other type passes through unchanged.
            val type = if(PreferenceStore.instance.config.stg_sth?:0 == 1) "full" else this
            return type
        }
        return this
    }

    @JvmStatic
    fun AdPlace.selectAdSource(): AdSource? {
        // A place with no config yields null, and callers such as tryShowFragmentAd then do
        // nothing.
        val config: AdConfig = AdDispatcher.adConfigs[this] ?: return null
        val appConfig : PreferenceStore = PreferenceStore.instance

        // Fallback used when the stored eCPMs hold the 1e6 value; it takes the source with the
        // highest weightRate, or null for an empty list.
        val maxSourceIfEcpmInvalid = { adSources: List<AdSource> ->
            Log.i("zhangsan", "max weight adSource---" + adSources.maxByOrNull { it.weightRate })
            adSources.maxByOrNull { it.weightRate }
        }

        fun matchByEcpm(adSources: List<AdSource>, adCate: String, predictedEcpm: Float): AdSource? {
            // Only sources of the winning category are searched, and the first whose range matches
            // wins, so list order decides overlaps.
            val filterSources = adSources.filter { it.adCate == adCate }
            for (source in filterSources) {
                val start = source.ggjzqj?.split(",")?.firstOrNull()?.toFloatOrNull() ?: 0F
                val end = source.ggjzqj?.split(",")?.lastOrNull()?.toFloatOrNull() ?: 0F
                // The range from ggjzqj is read as "start,end" and is open at the start and closed
                // at the end: with "0.5,2", an eCPM of 2.0 matches but 0.5 does not. A null field
                // gives 0 to 0, which never matches, and a non-numeric part counts as 0.
                if (predictedEcpm > start && predictedEcpm <= end) {
                    Log.i("zhangsan", "formula predicted adSource---" + source)
                    return source
                }
            }
            return null
        }

        val insEcpm = appConfig.intAdEcpm2
        val fnEcpm = appConfig.fnavAdEcpm2
        // Either eCPM equal to 1e6 skips range matching entirely.
        if (insEcpm == 1e6F || fnEcpm == 1e6F) return maxSourceIfEcpmInvalid(config.adSources)

        // The larger eCPM picks the category, and a tie goes to "fn". With ins 3.0 and fn 2.5, the
        // search uses "ins" and 3.0.
        val (predictedEcpm, adCate) = if (insEcpm > fnEcpm) insEcpm to "ins" else fnEcpm to "fn"
        return matchByEcpm(AdDispatcher.adConfigs[this]?.adSources?: emptyList(), adCate, predictedEcpm) ?: null
    }

    @JvmStatic
    fun getIntervalCount(source: AdSource): Int = when {
        // The ga_ fields replace the plain ones when gaAttribution2 is set, and both default to 5.
        PreferenceStore.instance.gaAttribution2 -> source.ga_itv_nmb ?: 5
        else ->  source.itv_nmb ?: 5
    }

    @JvmStatic
    fun getPreloadCount(source: AdSource): Int = when {
        // A default of -1 turns preloading off in both the tryShow methods and preloadAd.
        PreferenceStore.instance.gaAttribution2 -> source.ga_pre_nmb ?: -1
        else ->  source.pre_nmb ?: -1
    }

    // Entering a screen (yqcp): counted with clickIntoTimes.
    @JvmStatic
    fun tryShowFragmentAd(actionItem: FragmentActivity, place: AdPlace, scene: AdScene) {
        val source = place.selectAdSource() ?: return
        val preferenceStore = PreferenceStore.instance
        // The counter is raised before it is read, so the first call sees 1 and matches the
        // default ft_ds of 1.
        preferenceStore.clickIntoTimes++
        val currentCount = preferenceStore.clickIntoTimes
        val currentFitCount = preferenceStore.clickIntoFitTimes
        val dispatchStart = source.ft_ds ?: 1
        val interval = getIntervalCount(source)
        val preloadCount = getPreloadCount(source)
        // With interval 5, preload 2 and fit count 0, count 3 preloads because 3 − 0 equals 5 − 2.
        if (preloadCount > 0 && currentCount - currentFitCount == interval - preloadCount) {
            AdDispatcher.loadOpen(place, scene)
        }
        // Integer division: with fit 0 and interval 5, counts 5 and up all show until
        // setPlaceCount raises clickIntoFitTimes, for example to 5, which moves the next show to
        // 10.
        if (currentCount == dispatchStart || (currentCount - currentFitCount) / interval >= 1) {
            AdDispatcher.showAd(actionItem, place, scene, currentCount)
        }
    }

    // Switching songs (kaecp): counted with switchSongTimes.
    @JvmStatic
    fun tryShowInterstitial(activity: FragmentActivity, place: AdPlace, scene: AdScene) {
        val source = place.selectAdSource() ?: return
        val preferenceStore = PreferenceStore.instance
        // Same rules as tryShowFragmentAd, but it uses the kaecp counters switchSongTimes and
        // switchSongFitTimes.
        preferenceStore.switchSongTimes++
        val currentCount = preferenceStore.switchSongTimes
        val currentFitCount = preferenceStore.switchSongFitTimes
        val dispatchStart = source.ft_ds ?: 1
        val interval = getIntervalCount(source)
        val preloadCount = getPreloadCount(source)
        if (preloadCount > 0 && currentCount - currentFitCount == interval - preloadCount) {
            AdDispatcher.loadOpen(place, scene)
        }
        if (currentCount == dispatchStart || (currentCount - currentFitCount) / interval >= 1) {
            AdDispatcher.showAd(activity, place, scene, currentCount)
        }
    }

    @JvmStatic
    fun preloadAd(place : AdPlace, scene: AdScene) {
        val source = place.selectAdSource() ?: return
        // Unlike the tryShow methods, a preload count of 0 still launches here, and only negative
        // counts are skipped.
        getPreloadCount(source).takeIf { it >= 0 }?.let {
            AppUtils.launchDefault(AdPlaceCoroutine(place, it, scene, null))
        }
    }

    fun AdModel.loadAdModel(isIns: Boolean, callback: () -> Unit) {
        // The same callback goes to both the prediction coroutine and the ActivityActionHandler
        // set as the handle's job.
        val taskHandle = AppUtils.launchWithDispatcher(Dispatchers.Default, PredictFormulaCoroutine(this, isIns, callback, null) as suspend CoroutineScope.() -> Unit)
        taskHandle.job = ActivityActionHandler(5, callback)
    }

    // Completed downloads land here at once from IO workers: one at a time, so none is lost.
    @JvmStatic
    suspend fun addSongToOffline(playlistDao: PlaylistDao, song: SongEntity): Unit = synchronized(this) {
        val currentPlaylist: CustomPlaylist? = playlistDao.offlinePlaylist
        if (currentPlaylist != null) {
            // Copying into a new list leaves the stored playlist's list untouched.
            val updatedSongs: MutableList<SongEntity> = ArrayList(currentPlaylist.songs)
            // forEach is inline, so this return exits the whole function, and a song already
            // present by mediaId causes no write.
            if(!updatedSongs.isNullOrEmpty())updatedSongs.forEach { if(it.mediaId==song.mediaId)return}
            updatedSongs.add(song)
            val updatedPlaylist = CustomPlaylist(
                id = "offline",
                songs = updatedSongs
            )
            playlistDao.mergePlaylist(updatedPlaylist)
        } else {
            // The first download creates the "offline" playlist holding just this song.
            val newPlaylist = CustomPlaylist(
                id = "offline",
                songs = listOf(song)
            )
            playlistDao.mergePlaylist(newPlaylist)
        }
    }

    @JvmStatic
    suspend fun toggleLike(playlistDao: PlaylistDao, song: SongEntity): Boolean {
        // The set is insertion-ordered, so a newly liked song goes to the end and existing order
        // is kept.
        val likedSongs: MutableSet<SongEntity> = playlistDao.getLikedPlaylist().songs.toMutableSet()
        val isLiked = playlistDao.containsSong(song.mediaId)
        if (isLiked) {
            // Removal matches by mediaId rather than object equality, so a stale copy of the song
            // is still removed.
            likedSongs.removeAll { it.mediaId == song.mediaId }
        } else {
            likedSongs.add(song)
        }
        val updatedLikedPlaylist = CustomPlaylist(
            id = "my_like",
            songs = likedSongs.toList()
        )
        playlistDao.mergePlaylist(updatedLikedPlaylist)
        // Returns the state before the toggle: true means the song was just unliked.
        return isLiked
    }

    @JvmStatic
    fun setPlaceCount(place : AdPlace, currentCount : Int){
        val appConfig = PreferenceStore.instance
        // Stores the count at which an ad was shown for the place; places not listed here are
        // ignored.
        when(place) {
            AdPlace.yqcp -> appConfig.clickIntoFitTimes = currentCount
            AdPlace.backcp -> appConfig.backFitTimes = currentCount
            AdPlace.dlcp -> appConfig.downloadFitTimes = currentCount
            AdPlace.kaecp -> appConfig.switchSongFitTimes = currentCount
            AdPlace.ncp -> appConfig.searchFitTimes = currentCount
            else -> {}
        }
    }

    fun invokeStatic(clazz: Class<*>, methodName: String, vararg args: Pair<Class<*>, Any?>): Any? {
        val argTypes = args.map { it.first }.toTypedArray()
        val argValues = args.map { it.second }.toTypedArray()
        // getDeclaredMethod finds only methods declared on clazz itself, and passing null as the
        // target works only for static methods. Each pair supplies one parameter type and its
        // argument.
        return clazz.getDeclaredMethod(
            methodName,
            *argTypes
        ).invoke(null, *argValues)
    }

    // A failure while starting the block is passed to the completion and rethrown.
    @OptIn(InternalCoroutinesApi::class)
    fun <S, T> startCoroutineCancellable(block: suspend S.() -> T, receiver: S, completion: Continuation<T>) {
        try {
            // The coroutine is built without a dispatcher, then dispatched through the
            // completion's context and started in a cancellable way.
            block.createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit))
        } catch (e: Throwable) {
            completion.resumeWith(Result.failure(e))
            throw e
        }
    }

    fun checkRadix(radix: Int) {
        // Accepts exactly 2 through 36.
        if (2 > radix || radix >= 37) {
            throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
        }
    }

    val KClassifier.jvmErasure: KClass<*>
        get() = when (this) {
            is KClass<*> -> this
            is KTypeParameter -> upperBounds.firstOrNull {
                // a bound whose classifier is a class, but neither an interface nor an annotation
                val classifier = it.classifier
                // For <T : CharSequence> no bound qualifies because CharSequence is an interface,
                // so the next line falls back to the first bound, CharSequence.
                classifier is KClass<*> && !classifier.java.isInterface && !classifier.java.isAnnotation
            }?.jvmErasure
                ?: upperBounds.firstOrNull()?.jvmErasure
                ?: Any::class
            else -> throw IllegalStateException("Cannot calculate JVM erasure for type: $this")
        }

    /**
     * A type with no classifier has no erasure and throws.
     */
    val KType.jvmErasure: KClass<*>
        get() = classifier?.jvmErasure ?: throw IllegalStateException("Cannot calculate JVM erasure for type: $this")

    fun Serializable.toLongArray(): LongArray? {
        // An IntArray is widened into a new array, a LongArray comes back as the same instance,
        // and other types give null.
        return when (this) {
            is IntArray -> LongArray(this.size) { this[it].toLong() }
            is LongArray -> this
            else -> null
        }
    }

    fun Char.equals(other: Char, ignoreCase: Boolean = false): Boolean {
        if (this == other) return true
        if (!ignoreCase) return false

        val uc1 = this.uppercaseChar()
        val uc2 = other.uppercaseChar()

        if (uc1 == uc2) return true

        // The second check covers characters whose uppercase forms differ but whose lowercase
        // forms agree.
        return uc1.lowercaseChar() == uc2.lowercaseChar()
    }

    /**
     * Returns the receiver if it is non-null, otherwise another, and throws only when both are
     * null.
     */
    inline fun<T> T?.instant(another: T?) = if (this != null) this else if (another != null) another else throw NullPointerException("Both parameters are null")

    /**
     * Character.isSpaceChar adds no-break spaces such as U+00A0, which Character.isWhitespace
     * rejects.
     */
    val Char.isWhitespace: Boolean get() = Character.isWhitespace(this) || Character.isSpaceChar(this)

    inline val Float.roundToInt: Int get() {
        if (this.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
        // Math.round on a Float rounds halves up (2.5 → 3, -2.5 → -2) and clamps to the Int range.
        return Math.round(this)
    }

    inline val Double.roundToInt: Int get() {
        if (this.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
        // Large values clamp rather than wrap: 3e10 gives Int.MAX_VALUE.
        return roundToLong().coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()).toInt()
    }

    // The map is parsed from the receiver; an empty receiver gives an empty map.
    @Suppress("UNCHECKED_CAST")
    fun String.parseIntMap(): MutableMap<String, Int> {
        if(isEmpty())return mutableMapOf()
        val jsonParser = JsonParser.getInstance()
        // Gson reads JSON numbers as doubles; the counts are whole numbers.
        return (jsonParser.fromJson(Map::class.java, this) as Map<String, Number>)
            .mapValues { it.value.toInt() }.toMutableMap()
    }

    fun Context.getThemeResourceId(attr: Int): Int {
        // Reads the attribute from the Animation_Activity style resource rather than the current
        // theme, and gives -1 when it is absent.
        val ta = obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
        val themeResId = ta.getResourceId(0, -1)
        // The TypedArray must be recycled after reading and must not be used afterwards.
        ta.recycle()
        return themeResId
    }

    /**
     * A null receiver does nothing. Without a cause, close errors propagate, and with a cause they
     * are attached to it as suppressed and not thrown.
     */
    fun Closeable?.closeFinally(cause: Throwable? ) = when {
        this == null -> {}
        cause == null -> close()
        else ->
            try {
                close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
    }
}
