package app.init

import android.util.Base64
import app.ads2.AdHelper
import app.dispatch2.AttributionListener
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.facebook.ads.AudienceNetworkAds
import com.facebook.internal.x_2
import com.raldeza.player.App
import X9.K_2
import kotlinx.coroutines.withContext

object AdsInit
{
    suspend fun init(app: App)
    {
        val t = System.currentTimeMillis()
        var f = AppLovinSdkInitializationConfiguration.builder(
            Base64.decode("OFVaaGtTOGhuTU5FNmZDSmtndlNyZWJfeE9GMEE3MHJ5cFFTUE96OXpsdEU2SkRvb0d2bDZDQ3N0X05nTnZOdHE4QkJGRnBIeXdJdFRxenREUDRWVEI=", Base64.DEFAULT).decodeToString(),
            app
        ).setMediationProvider("max")

        if (AdHelper.isTestAdAppId())
        {
            val adId = withContext(K_2.c) { fetchAdvertisingId(app) }
            f.setTestDeviceAdvertisingIds(x_2.Z(adId))
        }
        AppLovinSdk.getInstance(app).initialize(f.build(), AttributionListener(t))
        AudienceNetworkAds.initialize(app)
    }
}
