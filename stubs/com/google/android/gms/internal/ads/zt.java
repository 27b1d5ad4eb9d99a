// Stand-in for a Google Mobile Ads internal Handler (shrunk name zt).
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public class zt extends Handler {
    /** Which role this handler was made for. */
    public final int kind;

    public zt(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
