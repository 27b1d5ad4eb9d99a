package app.init

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * The device's advertising id, or "" where it can't be read; a blocking call, made off the main
 * thread.
 */
fun fetchAdvertisingId(context: Context): String =
    try {
        // A null info, a null id, or any exception all give "".
        AdvertisingIdClient.getAdvertisingIdInfo(context)?.id.orEmpty()
    } catch (e: Exception) {
        ""
    }
