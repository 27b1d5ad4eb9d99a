// Stand-in for a Google Mobile Ads internal component (shrunk name Ji) that the ads singleton holds; the code only makes it.
package com.google.android.gms.internal.ads;

public final class Ji {
    public final byte state;
    /** Which role this instance was made for. */
    public final int kind;

    public Ji(byte state, int kind) {
        this.state = state;
        this.kind = kind;
    }
}
