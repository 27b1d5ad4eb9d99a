// Stand-in for an AppLovin MAX SDK internal class (shrunk name b8_2): its objects never exist in the stand-in SDK, so the calls into it have nothing to act on.
package com.applovin.impl;

import com.applovin.sdk.AppLovinPostbackListener;

public final class b8_2 {
    public static void e(b8_2 owner, com.applovin.impl.sdk.network.e_2 request, AppLovinPostbackListener listener) {
    }
}
