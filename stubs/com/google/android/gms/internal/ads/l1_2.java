// Stand-in for a Google Mobile Ads internal component (shrunk name l1_2) that the ads singleton holds; the code only makes it.
package com.google.android.gms.internal.ads;

public final class l1_2 {
    /** Which role this instance was made for. */
    public final int kind;

    public l1_2(int kind) {
        this.kind = kind;
    }
}
