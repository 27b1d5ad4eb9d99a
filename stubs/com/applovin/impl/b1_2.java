// Stand-in for an AppLovin MAX SDK internal class (shrunk name b1_2): its objects never exist in the stand-in SDK, so the calls into it have nothing to act on.
package com.applovin.impl;

import java.util.List;

public final class b1_2 {
    public static void a(b1_2 owner, com.applovin.impl.sdk.ad.b_2 ad, Object result) {
    }

    public static void b(b1_2 owner, List ads, Object result) {
    }
}
