// Stand-in for a Google measurement internal component (shrunk name P1_2) that the ads singleton holds; the code only makes it.
package com.google.android.gms.internal.measurement;

public final class P1_2 {
    /** Which role this instance was made for. */
    public final int kind;

    public P1_2(int kind) {
        this.kind = kind;
    }
}
