// Stand-in for a Google Mobile Ads internal exception reporter (shrunk name vd): reports go to logcat.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class vd {
    public void reportException(String where, Throwable exception) {
        Log.w("Ads", "exception in " + where, exception);
    }
}
