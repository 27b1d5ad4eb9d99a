// Stand-in for Google Mobile Ads' ad launcher: opens the click target when it is an Intent.
package adoverlay

import android.content.Context
import android.content.Intent
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import com.google.android.gms.internal.ads.hl

object OverlayLauncher {
    @JvmStatic
    fun launch(context: Context, client: AdOverlayInfoParcel.Client?, info: Any?, target: Any?, clickSignals: hl, extras: Any?): Boolean {
        val intent = target as? Intent ?: return false
        return adutil.MonotonicClock.startActivity(context, intent)
    }
}
