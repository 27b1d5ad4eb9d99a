// Stand-in for an AppLovin MAX SDK internal class (shrunk name g5_2): its objects never exist in the stand-in SDK, so the calls into it have nothing to act on.
package com.applovin.impl;

public final class g5_2 {
    public static void e(g5_2 owner, u4_2 item, t4_2.a_2 callback) {
    }
}
