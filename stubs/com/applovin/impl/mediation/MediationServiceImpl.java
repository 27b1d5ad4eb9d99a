// Stand-in for an AppLovin MAX SDK internal class (shrunk name MediationServiceImpl): its objects never exist in the stand-in SDK, so the calls into it have nothing to act on.
package com.applovin.impl.mediation;

import android.app.Activity;
import com.applovin.impl.w2_2;

public final class MediationServiceImpl {
    public static void c(MediationServiceImpl owner, w2_2 adapter, g_2 parameters, Activity activity, com.applovin.impl.mediation.ads.a_2.a_3 ad) {
    }
}
