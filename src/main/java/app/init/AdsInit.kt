/*
 * Starts the AppLovin SDK with the MAX mediation provider and then the Audience Network SDK,
 * passing the init start time to an AttributionListener that serves as the AppLovin init callback.
 */
package app.init

import android.util.Base64
import app.ads2.AdHelper
import app.dispatch2.AttributionListener
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.facebook.ads.AudienceNetworkAds
import com.facebook.internal.x_2
import com.raldeza.player.App
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

object AdsInit
{
    suspend fun init(app: App)
    {
        // Taken before any setup so the listener is handed the time init began, including any
        // advertising-ID lookup.
        val t = System.currentTimeMillis()
        var f = AppLovinSdkInitializationConfiguration.builder(
            Base64.decode("OFVaaGtTOGhuTU5FNmZDSmtndlNyZWJfeE9GMEE3MHJ5cFFTUE96OXpsdEU2SkRvb0d2bDZDQ3N0X05nTnZOdHE4QkJGRnBIeXdJdFRxenREUDRWVEI=", Base64.DEFAULT).decodeToString(),
            app
        ).setMediationProvider("max")

        // For a test ad app ID, this device's advertising ID is registered as a test device before
        // the configuration is built.
        if (AdHelper.isTestAdAppId())
        {
            // The ID lookup runs on the IO dispatcher, keeping it off the caller's thread.
            val adId = withContext(Dispatchers.IO) { fetchAdvertisingId(app) }
            f.setTestDeviceAdvertisingIds(x_2.Z(adId))
        }
        AppLovinSdk.getInstance(app).initialize(f.build(), AttributionListener(t))
        AudienceNetworkAds.initialize(app)
    }
}
