/*
 * Bundles network-client setup blocks and small value mappers into one function object, with the
 * integer given at construction choosing the behaviour. Each invoke casts its argument to the type
 * that kind expects, then either configures it in place and returns Unit or returns a derived
 * value. Kinds 0 to 3 and 8 set up the Ktor and OkHttp clients. Kind 9 attaches device and install
 * details to an outgoing request, kind 5 turns a transcript cue into a lyric line, and the
 * remaining kinds map runs or artists to text or record a played song. An argument of the wrong
 * type raises ClassCastException.
 */
package app.browse

import android.content.pm.PackageInfo
import android.os.Build
import app.ads.RegionAdHelper
import app.ads2.AdHelper
import com.drake.net.request.BodyRequest as AnalyticsSender
import app.charts.PreferenceStore
import app.config.CookieStore
import app.config.DeviceInfo
import app.init.AppContextHolder
import app.measurement.RetryPolicy
import com.drake.net.NetConfig as NetworkSettings
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.raldeza.player.data.model.SongEntity
import com.zionhuang.innertube.models.Artist
import com.zionhuang.innertube.models.Run
import com.zionhuang.innertube.pages.SearchSummaryPage
import java.util.Locale
import com.google.gson.GsonBuilder
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.http.HeadersBuilder

/**
 * Because kind is fixed per instance, each behaviour needs its own instance. Negative kinds and
 * kinds above 12 all fall through to the song branch.
 */
class ClientConfigurator(val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val block = arg as HttpRequestRetry.Configuration
                // Server-error responses are retried up to three times, with exponentially growing
                // delays between attempts.
                block.retryOnServerErrors(3)
                block.exponentialDelay()
                Unit
            }
            1 -> {
                arg as DefaultRequest.DefaultRequestBuilder
                // Relative request paths resolve against this base, so "browse" targets
                // .../youtubei/v1/browse.
                arg.url("https://music.youtube.com/youtubei/v1/")
                Unit
            }
            2 -> {
                // The client's JSON is Gson's, which already skips unknown keys, writes default
                // values and leaves nulls out.
                arg as GsonBuilder
                Unit
            }
            3 -> {
                val block = arg as HeadersBuilder
                // The user-agent embeds the default locale's country, so en_US yields "... Android
                // 12; US) gzip".
                val country = Locale.getDefault().country
                val lang = Locale.getDefault().language
                block.append("user-agent", "com.google.android.youtube/18.15.35 (Linux; U; Android 12; $country) gzip")
                block.append("x-goog-api-format-version", "2")
                val locale = java.util.Locale.ROOT
                val langLower = lang.lowercase(locale)
                val langUpper = lang.lowercase(locale)
                // For language "en", this header becomes "en, en;q=0.9".
                block.append("accept-language", "$langLower, $langUpper;q=0.9")
                block.append("accept-encoding", "gzip")
                Unit
            }
            4 -> (arg as Run).text
            5 -> {
                val cue = (arg as com.zionhuang.innertube.models.response.GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer.CueGroup)
                    .transcriptCueGroupRenderer.cues[0]
                val offset = cue.transcriptCueRenderer.startOffsetMs
                val text = cue.transcriptCueRenderer.cue.simpleText.trim('\u266a').trim(' ')
                // For an offset of 83456 ms, minutes is 1, seconds is 83 % 60 = 23 and millis is
                // 456, giving "[01:23.456]".
                val minutes = offset / 60000
                val seconds = offset / 1000 % 60
                val millis = offset % 1000
                // Lyric line as "[mm:ss.SSS]text"
                String.format("[%02d:%02d.%03d]", minutes, seconds, millis) + text
            }
            6 -> SearchSummaryPage.Companion.b(arg as Run)
            7 -> SearchSummaryPage.Companion.a(arg as Run)
            8 -> {
                val builder = arg as okhttp3.OkHttpClient.Builder
                // These assignments change process-wide settings of the network library, not just
                // this builder.
                NetworkSettings.retryPolicy = RetryPolicy(7)
                NetworkSettings.cookieStore = CookieStore()
                builder.retryOnConnectionFailure(true)
                Unit
            }
            9 -> {
                val sender = arg as AnalyticsSender
                val ctx = AppContextHolder.application
                val appNamePair = Pair("app_name", "com.soundmusicplayer.app")
                val isTest = AdHelper.isTestAdAppId()
                val shouldSkip = RegionAdHelper.shouldSkipAds()
                val releaseId = if (isTest) {
                    // The release id is one of several fixed codes, chosen by whether the test ad
                    // app id is in use, whether ads are skipped for the region and whether the
                    // user's first request has happened. Only the case that is not a test, not
                    // skipped and already requested reports the installed versionCode.
                    if (shouldSkip) 23456 else (if (!PreferenceStore.userFirstRequested) 23457 else 23458)
                } else {
                    if (shouldSkip) 34567 else (if (!PreferenceStore.userFirstRequested) 54320 else {
                        var packageInfo: PackageInfo? = null
                        try {
                            packageInfo = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
                        } catch (_: Exception) {
                        }
                        // If the package lookup fails, 0 is sent as the release id.
                        packageInfo?.versionCode ?: 0
                    })
                }
                val releaseIdPair = Pair("releaseId", releaseId)
                val devId = DeviceInfo.getDeviceId(ctx)
                val devIdPair = Pair("deviceId", devId)
                // A failed lookup or a null advertising id becomes an empty string, so the
                // parameter is still sent.
                val adId = try {
                    AdvertisingIdClient.getAdvertisingIdInfo(ctx)?.id.orEmpty()
                } catch (_: Exception) {
                    ""
                }
                val adIdPair = Pair("advertNum", adId)
                val sdk = Build.VERSION.SDK_INT
                val sdkPair = Pair("phoneSdk", sdk)
                val lang = Locale.getDefault().language
                val langPair = Pair("language", lang)
                val country = Locale.getDefault().country
                val countryPair = Pair("appCountry", country)
                val stamp = System.currentTimeMillis()
                val stampPair = Pair("time_stamp", stamp)
                val operator = try {
                    val tm = ctx.getSystemService("phone") as android.telephony.TelephonyManager
                    val op = tm.networkOperator
                    // The network operator code is used, and the SIM operator code is the fallback
                    // when it is empty.
                    if (op.isEmpty()) tm.simOperator else op
                } catch (_: Exception) {
                    ""
                }
                val operatorPair = Pair("publicLand", operator)
                val simCountry = try {
                    (ctx.getSystemService("phone") as android.telephony.TelephonyManager).simCountryIso
                } catch (_: Exception) {
                    ""
                }
                val simCountryPair = Pair("nationSim", simCountry)
                val installTime = try {
                    // A failed lookup sends 0 as the install time.
                    ctx.packageManager.getPackageInfo(ctx.packageName, 0)?.firstInstallTime ?: 0L
                } catch (_: Exception) {
                    0L
                }
                val installTimePair = Pair("openAppTime", installTime)
                // All values go out in one call under these keys, with string, integer and long
                // values mixed.
                sender.addParams(
                    appNamePair,
                    releaseIdPair,
                    devIdPair,
                    adIdPair,
                    sdkPair,
                    langPair,
                    countryPair,
                    stampPair,
                    operatorPair,
                    simCountryPair,
                    installTimePair,
                )
                Unit
            }
            // Kinds 10, 11 and 12 behave identically, each mapping an artist to its name.
            10 -> (arg as Artist).name
            11 -> (arg as Artist).name
            12 -> (arg as Artist).name
            else -> {
                val song = arg as SongEntity
                // The last played song is overwritten on every call. The first played song is set
                // only while it is still null, so it keeps the earliest song recorded.
                PreferenceStore.lastPlaySong = song
                if (PreferenceStore.firstPlaySong == null) {
                    PreferenceStore.firstPlaySong = song
                }
                Unit
            }
        }
    }
}
