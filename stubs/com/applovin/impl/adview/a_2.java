// Stand-in for an AppLovin MAX SDK internal class (shrunk name a_2): its objects never exist in the stand-in SDK, so the calls into it have nothing to act on.
package com.applovin.impl.adview;

public final class a_2 {
    public static void m(a_2 owner, String first, String second) {
    }
}
