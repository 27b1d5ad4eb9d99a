// Stand-in for Google Mobile Ads' flag store: with no ads server every flag keeps its default.
package adclient

import com.google.android.gms.internal.ads.v7_2

class AdConfig {
    val flags = Flags()

    class Flags {
        fun get(flag: v7_2): Any = flag.defaultValue
    }

    companion object {
        @JvmField
        val instance = AdConfig()
    }
}
