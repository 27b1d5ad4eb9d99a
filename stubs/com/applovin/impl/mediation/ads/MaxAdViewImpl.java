// Stand-in for an AppLovin MAX SDK internal class (shrunk name MaxAdViewImpl): its objects never exist in the stand-in SDK, so the calls into it have nothing to act on.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.mediation.d_2;

public final class MaxAdViewImpl {
    public static void b(MaxAdViewImpl owner, a_2.a_3 ad, d_2.b_2 callback) {
    }
}
