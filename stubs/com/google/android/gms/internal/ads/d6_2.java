// Stand-in for a Google Mobile Ads internal component (shrunk name d6_2) that the ads singleton holds; the code only makes it.
package com.google.android.gms.internal.ads;

public final class d6_2 {
    /** Which role this instance was made for. */
    public final int kind;

    public d6_2(int kind) {
        this.kind = kind;
    }
}
