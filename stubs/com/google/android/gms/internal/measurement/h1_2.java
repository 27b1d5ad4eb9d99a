// Stand-in for the measurement library's raw-event builder (shrunk name h1_2).
package com.google.android.gms.internal.measurement;

public final class h1_2 extends p2_2 {
    public h1_2() {
        super(new i1_2());
    }
}
