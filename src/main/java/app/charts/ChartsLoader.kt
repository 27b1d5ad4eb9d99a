/*
 * Loads the chart sections for the client's region and appends the non-empty ones to the caller's
 * chartList. It also adds a header built from those sections to header and logs a success, empty
 * or error event to Firebase Analytics. Both lists and noInternet are filled in place, and the raw
 * Result is still returned. noInternet becomes true when the load fails or yields no usable
 * sections, and it is never reset to false here.
 */
package app.charts

import android.os.Bundle
import android.util.Log
import app.browse.MusicRepository
import app.config.DeviceInfo
import app.init.AppContextHolder
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.data.model.ChartsHomeHeader
import com.zionhuang.innertube.pages.SearchSummary
import kotlin.jvm.internal.Ref

suspend fun ChartsLoader(
    chartList: MutableList<Any>,
    header: ArrayList<Any?>,
    noInternet: Ref.BooleanRef
): Result<List<SearchSummary>?> {

    // The start time is taken before the request, so the success event's time field holds the load
    // duration in milliseconds; a start of 1200 and an end of 1950 give "750".
    val start = System.currentTimeMillis()

    val result = MusicRepository.loadCharts(MusicRepository.client.locale.gl)

    result.onSuccess { searchResults ->

        val page = searchResults?.filter {
            it.title.isNotEmpty() && it.items.isNotEmpty()
        } ?: emptyList()

        if (page.isNotEmpty()) {

            chartList.addAll(page)


            // One header is added per successful load. Only sections with exactly these titles set
            // its URLs, and any other titles leave it untouched.
            val appHeader = ChartsHomeHeader()
            for (v in page) {
                when (v.title) {
                    "Top artists" -> {
                        // Takes the first item's thumbnail, and a missing item or thumbnail stores
                        // an empty string.
                        appHeader.artistUrl = v.items.firstOrNull()?.thumbnail ?: ""


                    }

                    "Video charts" -> {
                        // Uses the last item here, not the first.
                        appHeader.songUrl = v.items.lastOrNull()?.thumbnail ?: ""


                    }
                }
            }
            header.add(appHeader)

            // Analytics errors are caught and logged, so they never stop the result from being
            // returned.
            try {
                val bundle = Bundle().apply {
                    putString("device", DeviceInfo.deviceName(AppContextHolder.application()))
                    putString("time", "${(System.currentTimeMillis() - start)}")
                }

                val logInstance = FirebaseAnalytics.getInstance(AppContextHolder.application())
                logInstance.logEvent("api_chart_success", bundle)

                Log.i("logEvent", "api_chart_success   " + bundle.toString().replace("Bundle", ""))
            } catch (error: Exception) {
                Log.e("logEvent", "error: ${error.message}")
            }


        } else {

            try {
                val bundle = Bundle().apply {
                    putString("device", DeviceInfo.deviceName(AppContextHolder.application()))

                }
                val logInstance = FirebaseAnalytics.getInstance(AppContextHolder.application())
                logInstance.logEvent("api_chart_empty", bundle)
                Log.i("logEvent", "api_chart_empty   " + bundle.toString().replace("Bundle", ""))
            } catch (error: Exception) {
                Log.e("logEvent", "error: ${error.message}")
            }
            noInternet.element = true

        }
    }

    result.onFailure { error ->

        try {
            val bundle = Bundle().apply {
                putString("device", DeviceInfo.deviceName(AppContextHolder.application()))
                putString("message", error.message)
            }

            val logInstance = FirebaseAnalytics.getInstance(AppContextHolder.application())
            logInstance.logEvent("api_chart_error", bundle)

            Log.i("logEvent", "api_chart_error   " + bundle.toString().replace("Bundle", ""))
        } catch (err: Exception) {
            Log.e("logEvent", "error: ${err.message}")
        }
        // On failure, an extra cold-start event is sent only when StartupTasks.enabled is set.
        if (StartupTasks.enabled) {
            try {
                val bundle = Bundle().apply {
                    putString("device", DeviceInfo.deviceName(AppContextHolder.application()))

                }
                val logInstance = FirebaseAnalytics.getInstance(AppContextHolder.application())
                logInstance.logEvent("api_cold_chart", bundle)

                Log.i("logEvent", "api_cold_chart   " + bundle.toString().replace("Bundle", ""))
            } catch (err: Exception) {
                Log.e("logEvent", "error: ${err.message}")
            }
        }
        noInternet.element = true

    }

    return result

}
