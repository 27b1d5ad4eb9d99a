package app.ads

import android.util.Log
import com.adjust.sdk.Adjust
import com.adjust.sdk.OnAttributionReadListener
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Test builds only (the attribution handlers skip test builds): reads Adjust's attribution and
 * logs which of the known referrer markers and channels it carries, so a tester sees which route
 * a real install would take.
 */
class TrackingFilterTask(
    private val referrerMarkers: List<String>,
    private val channels: List<String>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The attribution arrives in the callback, possibly after invoke has returned. The
        // callback only writes a log and stores nothing.
        Adjust.getAttribution(OnAttributionReadListener { attribution ->
            val network = attribution?.network.orEmpty()
            // The first channel found in the network name wins, ignoring case, so list order
            // decides overlaps.
            val channel = channels.firstOrNull { network.contains(it, true) } ?: "other"
            // Null fields are dropped, so a null attribution gives an empty text and no markers.
            val text = listOfNotNull(attribution?.campaign, attribution?.clickLabel, attribution?.trackerName)
                .joinToString("&")
            val markers = referrerMarkers.filter { text.contains(it, true) }
            Log.i("devtag", "test attribution --- network=$network channel=$channel markers=$markers")
        })
    }
}
