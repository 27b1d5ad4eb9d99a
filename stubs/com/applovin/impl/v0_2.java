// Stand-in for an AppLovin MAX SDK internal class (shrunk name v0_2): its objects never exist in the stand-in SDK, so the calls into it have nothing to act on.
package com.applovin.impl;

import android.app.Activity;

public final class v0_2 {
    public static void b(v0_2 owner, r0_2 item, Activity activity) {
    }
}
