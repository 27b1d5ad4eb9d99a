// Stand-in for a Google Mobile Ads internal exception reporter (shrunk name Rb): reports go to logcat.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class Rb {
    private static Rb instance;

    private Rb() {
    }

    public static synchronized Rb a(Context context) {
        if (instance == null) {
            instance = new Rb();
        }
        return instance;
    }

    /** Reports an exception caught at this place. */
    public void c(String where, Throwable exception) {
        Log.w("Ads", "exception in " + where, exception);
    }
}
