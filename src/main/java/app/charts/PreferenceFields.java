/*
 * Binds each setting that Java and Kotlin code share to one key of PreferenceFile, with the
 * default that a read returns while the key is unset. PreferenceStore extends this class and
 * delegates its Kotlin properties to these fields, so both languages reach one stored value.
 * Writes use SharedPreferences apply, so a new value is seen at once but reaches disk later.
 */
package app.charts;

import app.work.PropertyDelegate;

import java.util.Set;

/**
 * The Java face of PreferenceStore: Java callers read and write a stored value through its
 * delegate, PreferenceStore.fcmToken.getValue(store, property). Fields that name the same key are
 * the same value.
 */
public abstract class PreferenceFields {
    /**
     * An empty string is also what an unset key returns, so callers cannot tell "never stored"
     * from "stored empty".
     */
    public static final PropertyDelegate<String> fcmToken = PreferenceFile.ofString("fcmToken", "");
    public static final PropertyDelegate<Boolean> fcmSubStatus = PreferenceFile.ofBoolean("fcmSubStatus", false);
    public static final PropertyDelegate<Boolean> gaAttributionDelegate = PreferenceFile.ofBoolean("gaAttribution", false);
    public static final PropertyDelegate<String> playedSongs = PreferenceFile.ofString("playedSongs", "");
    public static final PropertyDelegate<String> visitorDataDelegate = PreferenceFile.ofString("visitorData", "");
    public static final PropertyDelegate<String> ytbCookieDelegate = PreferenceFile.ofString("ytbCookie", "");
    // LibraryFragment reads this flag as importGuide.
    public static final PropertyDelegate<Boolean> importGuidePopShowed = PreferenceFile.ofBoolean("importGuide", false);
    /**
     * Reads give 0 until a quality is stored.
     */
    public static final PropertyDelegate<Integer> wifiDownloadQuality = PreferenceFile.ofInt("wifiDownloadQuality", 0);
    /**
     * The same delegate object as wifiDownloadQuality, so both names read and write the key
     * "wifiDownloadQuality".
     */
    public static final PropertyDelegate<Integer> wifiQualityDelegate = wifiDownloadQuality;
    public static final PropertyDelegate<Integer> cellularDownloadQuality = PreferenceFile.ofInt("cellularDownloadQuality", 0);
    /**
     * The same delegate object as cellularDownloadQuality, reading and writing the same key.
     */
    public static final PropertyDelegate<Integer> cellularQualityDelegate = cellularDownloadQuality;
    /**
     * 0 means no time has been stored yet.
     */
    public static final PropertyDelegate<Long> funPermissionShowTime = PreferenceFile.ofLong("funPermissionShowTime", 0L);
    public static final PropertyDelegate<Boolean> feedbackPopShowed = PreferenceFile.ofBoolean("feedbackPopShowed", false);
    public static final PropertyDelegate<String> searchPlayedArtist = PreferenceFile.ofString("searchPlayedArtist", "");
    /**
     * PreferenceStore groups this counter with the daily counters that the launch screen zeroes.
     */
    public static final PropertyDelegate<Integer> downloadTimes = PreferenceFile.ofInt("downloadTimes", 0);
    public static final PropertyDelegate<Integer> downloadFitTimes = PreferenceFile.ofInt("downloadFitTimes", 0);
    /**
     * Each read returns a new HashSet copy, so a change to it is kept only once the set is written
     * back.
     */
    public static final PropertyDelegate<Set<String>> downloadedPlayedIds = PreferenceFile.ofStringSet("downloadedPlayedIds");
    public static final PropertyDelegate<Set<String>> savedPlayedIds = PreferenceFile.ofStringSet("savedPlayedIds");
    public static final PropertyDelegate<Boolean> firstAttributeFail = PreferenceFile.ofBoolean("firstAttributeFail", false);
    public static final PropertyDelegate<Boolean> firstAttributeSuccess = PreferenceFile.ofBoolean("firstAttributeSuccess", false);
    public static final PropertyDelegate<Boolean> referrerReported = PreferenceFile.ofBoolean("referrerReported", false);
    public static final PropertyDelegate<Integer> intAdShowTimesDelegate = PreferenceFile.ofInt("intAdShowTimes", 0);
    public static final PropertyDelegate<Integer> fnavAdShowTimesDelegate = PreferenceFile.ofInt("fnavAdShowTimes", 0);
    // 1e6 stands for "no prediction yet": the ad code then takes the source with the highest weight.
    public static final PropertyDelegate<Float> intAdEcpmDelegate = PreferenceFile.ofFloat("intAdEcpm", 1000000f);
    /**
     * Kept under its own key, with the same 1e6 default as intAdEcpm.
     */
    public static final PropertyDelegate<Float> fnavAdEcpmDelegate = PreferenceFile.ofFloat("fnavAdEcpm", 1000000f);
}
