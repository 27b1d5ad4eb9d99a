// Stand-in for an AppLovin MAX SDK internal class (shrunk name v3_2): its objects never exist in the stand-in SDK, so the calls into it have nothing to act on.
package com.applovin.impl;

import android.view.View;
import java.util.List;

public final class v3_2 {
    public static void b(v3_2 owner, View view, List views) {
    }

    public static void c(v3_2 owner, String url, Runnable then) {
    }
}
