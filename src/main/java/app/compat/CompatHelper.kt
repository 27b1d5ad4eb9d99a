/*
 * Answers a mix of player, loading, album, consent and data-binding callbacks, most with fixed
 * values or no-ops, while the companion object holds standalone helpers. Among the instance
 * methods, only construct reads [variant], using it to pick which collection to build.
 * getCryptoType and acquireSession work as a pair: formats with DRM data are reported as 1 and get
 * a failed session, while formats without it get no session at all. The one piece of shared state
 * is the static classification cache on FacebookRequestErrorClassification, which
 * getErrorClassification fills from createErrorClassification on first use. The companion helpers
 * parse profile and error-code JSON and numbered class names, open resource streams and GET
 * connections, launch ad overlays and fetch the cookie manager.
 */
package app.compat

import bundle.BundleWrapper
import bundle.BundleRequest
import bundle.BundleResult
import adclient.AdConfig
import adoverlay.OverlayLauncher
import adutil.MonotonicClock
import androidx.media3.exoplayer.analytics.PlayerId as AlbumRefreshLoader
import androidx.media3.exoplayer.drm.DrmSession as FeatureFlags
import androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference as SessionReference
import androidx.media3.exoplayer.drm.DrmSessionManager as PlayerController
import androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher
import androidx.media3.exoplayer.drm.ErrorStateDrmSession as FailedSession
import androidx.media3.exoplayer.drm.DrmSession.DrmSessionException as SessionException
import androidx.media3.exoplayer.drm.UnsupportedDrmException as UnsupportedException
import heartbeat.HeartbeatSettings
import albums.Callback
import albums.AlbumSaveBlock
import app.ads3.ModuleVersionSource
import app.ads3.ModuleProvider
import results.AdResult
import app.core2.AppComponents
import androidx.media3.common.Format as MediaFormat
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind as ClassKind
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind.Companion.KindWithArity as NumberedKind
import kotlin.reflect.jvm.internal.impl.name.FqName
import network.ConnectionHandle
import dispatch.ResultDispatcher
import logging.AdLog
import loading.LoadCallback
import status.StatusListener
import guard.ActivityGuard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.telephony.TelephonyManager
import android.util.Log
import android.webkit.CookieManager

import androidx.databinding.ViewDataBinding
import androidx.databinding.v_2
import androidx.databinding.w_2

import com.facebook.Profile
import com.facebook.internal.FacebookRequestErrorClassification
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import com.google.android.gms.internal.ads.hl
import com.google.android.gms.internal.ads.v7_2
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

import java.io.IOException
import java.io.InputStream
import java.lang.ref.ReferenceQueue
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.TreeSet
import java.util.concurrent.ConcurrentSkipListMap

import org.json.JSONObject

/**
 * CompatHelper: A collection of static helper methods and interface
 * implementations; [variant] selects what some of them return.
 */
open class CompatHelper(@JvmField val variant: Int) :
    BundleWrapper,
    PlayerController,
    LoadCallback,
    StatusListener,
    HeartbeatSettings,
    AlbumSaveBlock,
    androidx.databinding.d_2,
    ModuleProvider,
    com.facebook.d_2,
    com.google.gson.internal.ObjectConstructor<Any>,
    ActivityGuard,
    UserMessagingPlatform.OnConsentFormLoadFailureListener {

    // --- Instance Configuration Methods ---

    fun handleConfigurationChange(activity: Activity, configuration: Configuration): Boolean = false

    /**
     * Builds the intent for this app's notification settings page, identified by the package name
     * and uid extras; nothing is started here, so the caller must launch it.
     */
    fun createNotificationSettingsIntent(activity: Activity): Intent {
        return Intent().apply {
            action = "android.settings.APP_NOTIFICATION_SETTINGS"
            putExtra("app_package", activity.packageName)
            putExtra("app_uid", activity.applicationInfo.uid)
        }
    }

    /**
     * Returns the constant 3 without reading either argument.
     */
    fun getCurrentNetworkType(context: Context, telephonyManager: TelephonyManager): Int = 3
    
    fun prepare(context: Context) {}

    fun isEnabled(context: Context): Boolean = false

    fun getAudioMode(audioManager: AudioManager): Int = 0 // MODE_NORMAL

    fun onActivityPrepared(activity: Activity) {}

    /**
     * Reads the live value from the "phone" system service; if that service is null, the non-null
     * cast throws instead of returning a value.
     */
    fun getNetworkType2(context: Context): Int {
        return (context.getSystemService("phone") as TelephonyManager).networkType
    }

    // --- Interface Implementations ---

    override fun invoke(bundleRequest: BundleRequest): BundleResult? = null

    /**
     * variant 22 yields a TreeSet, so elements must be mutually comparable; variant 23 yields a
     * ConcurrentSkipListMap; any other value, for example 5, yields a LinkedTreeMap. Each call
     * returns a new instance.
     */
    override fun construct(): Any = if (variant == 22) TreeSet<Any>() else if (variant == 23) ConcurrentSkipListMap<Any, Any>() else com.google.gson.internal.LinkedTreeMap<Any, Any>(true)

    /**
     * A format carrying DRM data returns 1. acquireSession rejects those same formats.
     */
    override fun getCryptoType(mediaFormat: MediaFormat): Int = if (mediaFormat.drmInitData != null) 1 else 0

    override fun setPlayer(looper: Looper, loader: AlbumRefreshLoader) {}

    override fun onCode(statusCode: Int) {}

    /**
     * Only tracks and isSuccess reach the callback; context and albums are ignored, and a null
     * callback makes this a no-op.
     */
    override fun notifyResult(context: Activity, albums: ArrayList<*>, tracks: ArrayList<*>, isSuccess: Boolean, callback: Callback?) {
        callback?.onResult(tracks, isSuccess)
    }

    override fun prepare() {}

    /**
     * The local version is read first because it decides the flag passed to the remote lookup:
     * true only when the local version is 0, false otherwise.
     */
    override fun createModule(context: Context, moduleName: String, source: ModuleVersionSource): AdResult {
        val result = AdResult()
        result.localVersion = source.getLocalVersion(context, moduleName)
        if (result.localVersion == 0) {
            result.remoteVersion = source.getRemoteVersion(context, moduleName, true)
        } else {
            result.remoteVersion = source.getRemoteVersion(context, moduleName, false)
        }
        
        // Worked cases: local 3 and remote 5 give 1; local 5 and remote 5 give -1; local 0 and
        // remote 0 give 0; local 0 and remote 2 give 1.
        val localVer = result.localVersion
        val remoteVer = result.remoteVersion
        
        // 0 when neither version exists, -1 when the local one is at least as new, else 1
        result.selection = when {
            localVer == 0 && remoteVer == 0 -> 0
            localVer >= remoteVer -> -1
            else -> 1
        }
        return result
    }

    /**
     * Returns the position unchanged.
     */
    override fun identity(position: Long): Long = position

    /**
     * The unsupported-scheme error is returned inside an error-state session with code 6001 rather
     * than thrown. A format without drmInitData yields null, so playback continues without a
     * session.
     */
    override fun acquireSession(dispatcher: EventDispatcher?, track: MediaFormat): FeatureFlags? {
        return track.drmInitData?.let {
            FailedSession(SessionException(UnsupportedException(UnsupportedException.REASON_UNSUPPORTED_SCHEME), 6001))
        }
    }

    override fun onBitmapLoaded(request: BundleRequest, bitmap: Bitmap?, map: Map<*, *>?, i: Int) {}

    /**
     * Same inputs as notifyResult, but tracks and isSuccess are routed through ResultDispatcher
     * instead of calling the callback directly.
     */
    override fun dispatchCallback(context: Activity, albums: ArrayList<*>, tracks: ArrayList<*>, isSuccess: Boolean, callback: Callback?) {
        ResultDispatcher.dispatch(tracks, isSuccess, callback)
    }

    override fun clearState() {}

    /**
     * Always hands back the shared EMPTY reference, so nothing is held that would need releasing.
     */
    override fun preacquireSession(dispatcher: EventDispatcher?, track: MediaFormat): SessionReference = SessionReference.EMPTY

    override fun getRequestCode(): Int = 44

    override fun getResultCode(): Int = 45

    /**
     * Only logs the form error message; nothing is retried or reported to a caller.
     */
    override fun onConsentFormLoadFailure(formError: FormError) {
        Log.e("UserMessagingPlatform", "Failed to load and cache a form, error=" + formError.message)
    }

    /**
     * Reads the static field e and, on the first call, stores a fresh default classification
     * there, so later calls return the same object. The check and the store happen under this
     * instance's monitor.
     */
    @Synchronized
    fun getErrorClassification(): FacebookRequestErrorClassification {
        val dao = FacebookRequestErrorClassification.e
        if (dao == null) {
            val serverConfig = createErrorClassification()
            FacebookRequestErrorClassification.e = serverConfig
            return serverConfig
        }
        return dao
    }

    override fun r(): String = "fb_extend_sso_token"

    override fun release() {}

    override fun x(): String = "oauth/access_token"

    /**
     * Creates a new v_2 from the binding, field id and reference queue and returns its a field;
     * the v_2 itself is not kept.
     */
    override fun y(binding: ViewDataBinding, fieldId: Int, queue: ReferenceQueue<ViewDataBinding>): w_2 {
        return v_2(binding, fieldId, queue).a
    }

    companion object {

        @JvmStatic
        fun handleMeResponse(json: JSONObject?) {
            val id = json?.optString("id")
            if (json == null || id == null) {
                Log.w("x", "No user ID returned on Me request")
                return
            }
            val linkStr = json.optString("link")
            // Unlike the other fields, profile_picture falls back to null when the key is absent,
            // so the picture Uri stays null instead of being parsed from an empty string.
            val pictureStr = json.optString("profile_picture", null)

            com.facebook.y_2.d.M().a(
                Profile(
                    id,
                    json.optString("first_name"),
                    json.optString("middle_name"),
                    json.optString("last_name"),
                    json.optString("name"),
                    if (linkStr != null) Uri.parse(linkStr) else null,
                    if (pictureStr != null) Uri.parse(pictureStr) else null
                ), 
                true
            )
        }

        @JvmStatic
        fun parseKnownPrefixed(s: String, packageFqName: FqName): NumberedKind? {
            val matchResult = ClassKind.values().firstOrNull { kind ->
                kind.packageFqName == packageFqName && s.startsWith(kind.classNamePrefix, false)
            } ?: return null
            
            // The text after the prefix must be a plain decimal number
            val remaining = s.substring(matchResult.classNamePrefix.length)
            val index: Int? = if (remaining.isNotEmpty()) {
                var value = 0
                var valid = true
                for (char in remaining) {
                    // Characters below '0' give a negative digit and characters above '9' give 10
                    // or more, so signs, spaces and letters all reject the suffix. Digits
                    // accumulate in Int arithmetic with no range check, so a suffix past
                    // Int.MAX_VALUE wraps around.
                    val digit = char - '0'
                    if (digit < 0 || digit >= 10) {
                        valid = false
                        break
                    }
                    value = value * 10 + digit
                }
                if (valid) value else null
            } else null
            
            return if (index != null) NumberedKind(matchResult, index) else null
        }

        @JvmStatic
        fun parseErrorCodes(json: JSONObject): HashMap<Int, HashSet<Int>?>? {
            val items = json.optJSONArray("items")
            if (items == null || items.length() == 0) return null
            
            val result = HashMap<Int, HashSet<Int>?>()
            for (i in 0 until items.length()) {
                // Non-object entries are skipped, and code 0, which optInt also yields for a
                // missing or non-numeric code, is never stored.
                val item = items.optJSONObject(i) ?: continue
                val code = item.optInt("code")
                if (code == 0) continue
                
                val subCodesJson = item.optJSONArray("subcodes")
                // A missing or empty subcodes array maps to null. An array holding only zeros maps
                // to an empty set, not null.
                val subCodes = if (subCodesJson != null && subCodesJson.length() > 0) {
                    HashSet<Int>().apply {
                        for (j in 0 until subCodesJson.length()) {
                            val subCode = subCodesJson.optInt(j)
                            if (subCode != 0) add(subCode)
                        }
                    }
                } else null
                
                // A code repeated in a later item overwrites the earlier entry.
                result[code] = subCodes
            }
            return result
        }

        @JvmStatic
        fun getResourceStream(resource: String): InputStream? {
            val loader = CompatHelper::class.java.classLoader
                ?: return ClassLoader.getSystemResourceAsStream(resource)
            val url = loader.getResource(resource) ?: return null
            val connection = url.openConnection()
            // Turning caches off makes this call use its own connection rather than a shared
            // cached one, which matters for jar: URLs.
            connection.useCaches = false
            return connection.inputStream
        }

        @JvmStatic
        fun launchAdOverlay(context: Context, adOverlayInfoParcel: AdOverlayInfoParcel, shouldCallOnOverlayOpened: Boolean, clickSignals: hl) {
            if (adOverlayInfoParcel.k == 4 && adOverlayInfoParcel.c == null) {
                val eventListener = adOverlayInfoParcel.b
                if (eventListener != null) eventListener.onAdClicked()
                
                val overlayController = adOverlayInfoParcel.u
                if (overlayController != null) overlayController.y()
                
                val activity = adOverlayInfoParcel.d.A1()
                val client = adOverlayInfoParcel.a
                // The activity from d.A1() replaces the given context only when a client exists,
                // prefers an activity context, and that activity is non-null.
                val ctx = if (client != null && client.preferActivityContext && activity != null) activity else context
                
                OverlayLauncher.launch(ctx, client, adOverlayInfoParcel.i, client?.target, clickSignals, adOverlayInfoParcel.q)
                return
            }
            
            val intent = Intent().apply {
                setClassName(context, "com.google.android.gms.ads.AdActivity")
                putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.m.d)
                putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened)
                // The parcel travels inside a one-entry Bundle stored under the same key as the
                // extra itself.
                val extras = Bundle(1)
                extras.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel)
                putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", extras)
                // Adds flag 268435456 only when context is not an Activity.
                if (context !is Activity) addFlags(268435456)
            }
            
            // The config value for Fc is force-cast to Boolean, so a non-Boolean value throws.
            // True starts the activity with clickSignals and q; false starts it plainly.
            val flag = v7_2.Fc
            val canUseV7 = AdConfig.instance.flags.get(flag)
            if (canUseV7 as Boolean) {
                MonotonicClock.startActivityWithSignals(context, intent, clickSignals, adOverlayInfoParcel.q)
            } else {
                MonotonicClock.startActivity(context, intent)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openGetConnection(urlString: String): ConnectionHandle {
            // connect() runs synchronously and throws IOException on failure, including a
            // malformed URL. A non-HTTP URL fails the HttpURLConnection cast. The caller owns the
            // connection inside the returned ConnectionHandle.
            val url = URL(urlString)
            val connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connect()
            return ConnectionHandle(1, connection)
        }

        @JvmStatic
        public fun createErrorClassification(): FacebookRequestErrorClassification {
            // Each call builds a new object: codes 2, 4, 9, 17 and 341 go in the second argument
            // and 102, 190 and 412 in the third, each with null in place of a subcode set.
            // getErrorClassification caches one of these.
            return FacebookRequestErrorClassification(
                null,
                hashMapOf<Int, Set<Int>?>(
                    2 to null,
                    4 to null,
                    9 to null,
                    17 to null,
                    341 to null
                ),
                hashMapOf<Int, Set<Int>?>(
                    102 to null,
                    190 to null,
                    412 to null
                ),
                null,
                null,
                null
            )
        }

        @JvmStatic
        fun getCookieManager(): CookieManager? {
            val myUid = android.os.Process.myUid()
            // Root and system processes get no cookie manager
            if (myUid == 0 || myUid == 1000) {
                return null
            }
            // Any Throwable from getInstance is logged, reported to the scheduler under the
            // "ApiLevelUtil.getCookieManager" tag, and turned into null, so callers must handle
            // null from either guard.
            return try {
                CookieManager.getInstance()
            } catch (e1: Throwable) {
                AdLog.error("Failed to obtain CookieManager.", e1)
                AppComponents.INSTANCE.scheduler.reportException("ApiLevelUtil.getCookieManager", e1)
                null
            }
        }
    }
}
