// Stand-in for Facebook Audience Network's AudienceNetworkAds: initialization has no network behind it.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        Log.i("AudienceNetworkAds", "initialized (stand-in, no ads are served)");
    }
}
