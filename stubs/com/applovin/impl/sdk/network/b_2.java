// Stand-in for an AppLovin MAX SDK internal class (shrunk name b_2): its objects never exist in the stand-in SDK, so the calls into it have nothing to act on.
package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;

public final class b_2 {
    public static void e(b_2 owner, d_2 request, AppLovinPostbackListener listener) {
    }
}
