// Stand-in for an AppLovin MAX SDK internal class (shrunk name a1): its objects never exist in the stand-in SDK, so the calls into it have nothing to act on.
package com.applovin.impl;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public final class a1 {
    public static void i(a1 owner, View view, FrameLayout container, ViewTreeObserver observer, D_2 listener) {
    }
}
