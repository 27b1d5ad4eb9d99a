// Stand-in for a Google Mobile Ads internal component (shrunk name Ct) that the ads singleton holds; the code only makes it.
package com.google.android.gms.internal.ads;

public final class Ct {
    /** Which role this instance was made for. */
    public final int kind;

    public Ct(int kind) {
        this.kind = kind;
    }
}
