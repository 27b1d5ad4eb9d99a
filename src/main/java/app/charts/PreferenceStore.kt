package app.charts

import app.config.JsonParser
import com.raldeza.player.data.model.ConfigModel
import com.raldeza.player.data.model.SongEntity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import app.work.PropertyDelegate
import prefs.PreferenceLiveData

/**
 * The app's stored settings, flags and daily counters. Kotlin code reads and writes them as
 * properties; Java code goes through the delegates of PreferenceFields with the property at the
 * index it names in propertyDelegates.
 */
object PreferenceStore : PreferenceFields() {
    /**
     * Gives Java callers the object as a plain static field.
     */
    @JvmField
    val instance: PreferenceStore = this

    // Consent: settled once the region check passes, consent can be asked for ads, or the form
    // closes. The launch screen calls it umpConsentDone, the ad code umpJudged.
    var umpConsentDone: Boolean by PreferenceFile.ofBoolean("umpConsentDone", false)

    /**
     * umpJudged is umpConsentDone under another name; both are one stored flag.
     */
    val umpJudged: Boolean
        get() = umpConsentDone

    fun markUmpConsentDone() {
        umpConsentDone = true
    }

    /**
     * Same as markUmpConsentDone; neither can clear the flag.
     */
    fun setUmpJudged() {
        markUmpConsentDone()
    }

    // Launch and onboarding.
    var guideShown: Boolean by PreferenceFile.ofBoolean("guideShown", false)
    var firstStartLogged: Boolean by PreferenceFile.ofBoolean("firstStartLogged", false)
    var notificationsRequestSkipped: Boolean by PreferenceFile.ofBoolean("notificationsRequestSkipped", false)
    /**
     * The stored key is "userFirstOpenTime", not the property's name.
     */
    var userFirstOpenTime2: Long by PreferenceFile.ofLong("userFirstOpenTime", 0L)
    var userFirstRequested: Boolean by PreferenceFile.ofBoolean("userFirstRequested", false)
    var userFirstHome: Boolean by PreferenceFile.ofBoolean("userFirstHome", false)
    var homeShowTimes: Int by PreferenceFile.ofInt("homeShowTimes", 0)
    var lastOpenTime: Long by PreferenceFile.ofLong("lastOpenTime", 0L)
    /**
     * This goes through the PreferenceFields delegate, so Kotlin and Java see one stored value.
     */
    var importGuide: Boolean by PreferenceFields.importGuidePopShowed
    var feedbackPopShowed: Boolean by PreferenceFields.feedbackPopShowed
    var funPermissionShowTime: Long by PreferenceFields.funPermissionShowTime
    var switchSongGuideShowed: Boolean by PreferenceFile.ofBoolean("switchSongGuideShowed", false)

    // Daily counters, zeroed by the launch screen on the first launch of a day ("d MMM yyyy").
    var coldStartDate: String by PreferenceFile.ofString("coldStartDate", "")
    var searchTimes: Int by PreferenceFile.ofInt("searchTimes", 0)
    var searchFitTimes: Int by PreferenceFile.ofInt("searchFitTimes", 0)
    var switchSongTimes: Int by PreferenceFile.ofInt("switchSongTimes", 0)
    var switchSongFitTimes: Int by PreferenceFile.ofInt("switchSongFitTimes", 0)
    var downloadTimes: Int by PreferenceFields.downloadTimes
    var downloadFitTimes: Int by PreferenceFields.downloadFitTimes
    var closePopTimes: Int by PreferenceFile.ofInt("closePopTimes", 0)
    var closePopFitTimes: Int by PreferenceFile.ofInt("closePopFitTimes", 0)
    var playTimes: Int by PreferenceFile.ofInt("playTimes", 0)
    var playFitTimes: Int by PreferenceFile.ofInt("playFitTimes", 0)
    var shareTimes: Int by PreferenceFile.ofInt("shareTimes", 0)
    var clickIntoTimes: Int by PreferenceFile.ofInt("clickIntoTimes", 0)
    var clickIntoFitTimes: Int by PreferenceFile.ofInt("clickIntoFitTimes", 0)
    var backFitTimes: Int by PreferenceFile.ofInt("backFitTimes", 0)

    // Full-screen ad shows per place, as a JSON object of place name to count.
    var fullAdShowTimes: String by PreferenceFile.ofString("fullAdShowTimes", "{}")

    /**
     * Read-only alias. Writes go through fullAdShowTimes, whose "{}" default is a map with no
     * shows.
     */
    val fullAdShowTimes2: String
        get() = fullAdShowTimes

    // Ads and attribution.
    var intAdEcpm: Float by PreferenceFields.intAdEcpmDelegate
    /**
     * Shares its delegate with PreferenceFields, so the 1e6 default applies here as well.
     */
    var fnavAdEcpm: Float by PreferenceFields.fnavAdEcpmDelegate

    /**
     * Read-only aliases of the stored ECPM values.
     */
    val intAdEcpm2: Float
        get() = intAdEcpm

    val fnavAdEcpm2: Float
        get() = fnavAdEcpm

    var intAdShowTimes: Int by PreferenceFields.intAdShowTimesDelegate
    var fnavAdShowTimes: Int by PreferenceFields.fnavAdShowTimesDelegate
    var adFirstShowTime2: Long by PreferenceFile.ofLong("adFirstShowTime", 0L)
    var firstStartAdReported: Boolean by PreferenceFile.ofBoolean("firstStartAdReported", false)
    var firstGuideAdReported: Boolean by PreferenceFile.ofBoolean("firstGuideAdReported", false)
    /**
     * Stored as long bits through ofDouble, under the key without the trailing 2.
     */
    var fbValueSum2: Double by PreferenceFile.ofDouble("fbValueSum", 0.0)
    var valueSum2: Double by PreferenceFile.ofDouble("valueSum", 0.0)
    var valueSum32: Double by PreferenceFile.ofDouble("valueSum3", 0.0)
    var adAmount2: Int by PreferenceFile.ofInt("adAmount", 0)
    var adAmount32: Int by PreferenceFile.ofInt("adAmount3", 0)
    /**
     * Each read is a copy; changing it stores nothing until it is assigned back.
     */
    var valueSet2: Set<String> by PreferenceFile.ofStringSet("valueSet")
    var valueSet32: Set<String> by PreferenceFile.ofStringSet("valueSet3")
    var savedValue2: String by PreferenceFile.ofString("savedValue", "")
    var gaAttribution2: Boolean by PreferenceFields.gaAttributionDelegate
    // A bought (non-organic) install until attribution says organic: the organic answer is
    // what clears it, and local mode is !attributeBuy, so a first start goes online to the guide.
    var attributeBuy: Boolean by PreferenceFile.ofBoolean("attributeBuy", true)

    /**
     * Reads true until something stores false.
     */
    fun getAttributeBuy2(): Boolean = attributeBuy

    var firstAttributeSuccess: Boolean by PreferenceFields.firstAttributeSuccess
    var firstAttributeFail: Boolean by PreferenceFields.firstAttributeFail
    var referrerReported: Boolean by PreferenceFields.referrerReported

    // The experiment group, stored as "exp_nm,exp_gp"; empty when there is none.
    var testGroupName: String by PreferenceFile.ofString("testGroupName", "")

    fun getTestGroupName2(): String = testGroupName

    // The remote config in force: the last one applied, or the bundled config2 until one is.
    private var configJson: String by PreferenceFile.ofString("config", "")

    @Volatile
    private var currentConfig: ConfigModel? = null

    /**
     * The first read parses the stored JSON, or takes config2 when none is stored, and caches the
     * result. Later reads use the cache.
     */
    val config: ConfigModel
        get() = currentConfig ?: (configJson.takeIf { it.isNotEmpty() }
            ?.let { JsonParser.getGson().fromJson(it, ConfigModel::class.java) }
            ?: com.raldeza.player.data.model.config2).also { currentConfig = it }

    val config2: ConfigModel
        get() = config

    /**
     * The JSON is written before the cache, so a restart comes back to the same config.
     */
    fun setConfig(model: ConfigModel) {
        configJson = JsonParser.getGson().toJson(model)
        currentConfig = model
    }

    // The song played last, and the first song ever played; null until one is.
    private var lastPlaySongJson: String by PreferenceFile.ofString("lastPlaySong", "")
    private var firstPlaySongJson: String by PreferenceFile.ofString("firstPlaySong", "")

    var lastPlaySong: SongEntity?
        get() = songFrom(lastPlaySongJson)
        set(value) {
            // An empty string stands for null, so setting null clears the stored song.
            lastPlaySongJson = if (value == null) "" else JsonParser.getGson().toJson(value)
        }

    var firstPlaySong: SongEntity?
        get() = songFrom(firstPlaySongJson)
        set(value) {
            firstPlaySongJson = if (value == null) "" else JsonParser.getGson().toJson(value)
        }

    /**
     * An empty string reads as null without parsing.
     */
    private fun songFrom(json: String): SongEntity? =
        json.takeIf { it.isNotEmpty() }?.let { JsonParser.getGson().fromJson(it, SongEntity::class.java) }

    // Push.
    var fcmToken: String by PreferenceFields.fcmToken
    var fcmSubStatus: Boolean by PreferenceFields.fcmSubStatus

    // Account and music.
    var ytbCookie2: String by PreferenceFields.ytbCookieDelegate

    // The signed-in account is the stored login cookie; empty means not signed in.
    fun getAccount(): String = ytbCookie2
    /**
     * Shares the "visitorData" key with visitorDataDelegate.
     */
    var visitorData: String by PreferenceFields.visitorDataDelegate
    var mood: String by PreferenceFile.ofString("mood", "")
    var recentClickedTypeId: String by PreferenceFile.ofString("recentClickedTypeId", "")
    var searchPlayedArtist: String by PreferenceFields.searchPlayedArtist
    var playedSongs: String by PreferenceFields.playedSongs
    var offlineMediaIds: Set<String> by PreferenceFile.ofStringSet("offlineMediaIds")
    var deletedSongIds: Set<String> by PreferenceFile.ofStringSet("deletedSongIds")
    var downloadedPlayedIds: Set<String> by PreferenceFields.downloadedPlayedIds
    var savedPlayedIds: Set<String> by PreferenceFields.savedPlayedIds
    var wifiDownloadQuality: Int by PreferenceFields.wifiDownloadQuality
    var cellularDownloadQuality: Int by PreferenceFields.cellularDownloadQuality

    /**
     * Java-facing aliases of the stored download qualities.
     */
    fun getWifiDownloadQuality2(): Int = wifiDownloadQuality

    fun getCellularDownloadQuality2(): Int = cellularDownloadQuality

    // Observable stored values.
    private fun <T> observable(delegate: PropertyDelegate<T>): PreferenceLiveData<T> =
        PreferenceLiveData(delegate::read, delegate::write)

    // The discovery feed JSON, seeded from the bundled "ytb" asset while empty.
    @get:JvmName("discover2LiveData")
    val discover2: PreferenceLiveData<String> by lazy { observable(PreferenceFile.ofString("discover", "")) }

    /**
     * Java-facing getter of the same lazy live data.
     */
    fun getDiscover2(): PreferenceLiveData<String> = discover2

    // Search history as a JSON list; empty means none yet.
    private val searchRecords: PreferenceLiveData<String> by lazy { observable(PreferenceFile.ofString("searchRecords", "")) }

    fun getSearchRecords2(): PreferenceLiveData<String> = searchRecords

    /**
     * Created on first use; each getter returns this one instance.
     */
    private val cellularPlayQuality: PreferenceLiveData<Int> by lazy { observable(PreferenceFile.ofInt("cellularPlayQuality", 0)) }

    private val wifiPlayQuality: PreferenceLiveData<Int> by lazy { observable(PreferenceFile.ofInt("wifiPlayQuality", 0)) }

    fun getCellularPlayQuality2(): PreferenceLiveData<Int> = cellularPlayQuality

    fun getWifiPlayQuality2(): PreferenceLiveData<Int> = wifiPlayQuality

    // Player shuffle and repeat (0 off, 1 one, 2 all).
    val isShuffle: PreferenceLiveData<Boolean> by lazy { observable(PreferenceFile.ofBoolean("isShuffle", false)) }

    /**
     * getIsShuffle and getShuffleEnabled both return the same isShuffle live data.
     */
    fun getIsShuffle(): PreferenceLiveData<Boolean> = isShuffle

    fun getShuffleEnabled(): PreferenceLiveData<Boolean> = isShuffle

    val cycleMode2: PreferenceLiveData<Int> by lazy { observable(PreferenceFile.ofInt("cycleMode", 0)) }

    // The top music videos of the last chart load, as a JSON list of songs.
    var songChart: String by PreferenceFile.ofString("songChart", "")

    // Whether playback pauses while another app holds the audio focus; on unless turned off.
    @JvmField
    val audioFocusSwitch: ReadOnlyProperty<Any?, PreferenceLiveData<Boolean>> =
        ReadOnlyProperty { _, _ -> audioFocusLiveData }

    /**
     * Created once. audioFocusSwitch and audioFocus hand out this same instance.
     */
    private val audioFocusLiveData: PreferenceLiveData<Boolean> by lazy {
        observable(PreferenceFile.ofBoolean("audioFocusSwitch", true))
    }

    val audioFocus: PreferenceLiveData<Boolean> by audioFocusSwitch

    /**
     * These are the same live data as cycleMode2 and isShuffle.
     */
    fun getCycleModeProvider(): PreferenceLiveData<Int> = cycleMode2

    fun getShuffleProvider(): PreferenceLiveData<Boolean> = isShuffle

    /**
     * The properties that Java callers hand to the delegates, at the indices they use.
     */
    @JvmField
    val propertyDelegates: Array<KProperty<*>?> = arrayOfNulls<KProperty<*>>(100).also {
        // Java callers use these indices directly, so moving a property hands them the wrong one.
        // Unset slots stay null, and the size of 100 allows indices 0 to 99.
        it[1] = this::ytbCookie2
        it[2] = this::visitorData
        it[9] = this::referrerReported
        it[15] = this::downloadTimes
        it[21] = this::downloadFitTimes
        it[41] = this::wifiDownloadQuality
        it[42] = this::cellularDownloadQuality
        it[49] = this::importGuide
        it[50] = this::feedbackPopShowed
        it[73] = this::downloadedPlayedIds
        it[74] = this::savedPlayedIds
        it[76] = this::intAdEcpm
        it[77] = this::fnavAdEcpm
        it[78] = this::intAdShowTimes
        it[81] = this::fnavAdShowTimes
        it[85] = this::firstAttributeSuccess
        it[86] = this::firstAttributeFail
        it[90] = this::fcmToken
        it[91] = this::fcmSubStatus
        it[94] = this::playedSongs
        it[95] = this::searchPlayedArtist
        it[98] = this::funPermissionShowTime
        it[89] = this::audioFocus
        it[99] = this::gaAttribution2
    }

    /**
     * Both names point to the same array as propertyDelegates, so a slot set through one shows in
     * all three.
     */
    @JvmField
    val delegatedProperties: Array<KProperty<*>?> = propertyDelegates

    @JvmField
    val properties: Array<KProperty<*>?> = propertyDelegates

    /** The key-value storage behind the settings. */
    fun getStorage(): com.tencent.mmkv.MMKV = com.tencent.mmkv.MMKV.s()

    // Shown-ad count the timed guide prompt reads; -1 asks for the guide.
    var adDismissedTimes: Int by PreferenceFile.ofInt("adDismissedTimes", 0)
}
