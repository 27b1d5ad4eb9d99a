// Stand-in for Google Mobile Ads' internal feature flags (shrunk name v7_2): with no ads server behind the stand-in every flag keeps its default, off.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class v7_2 {
    public static final v7_2 A6 = new v7_2("A6");
    public static final v7_2 Fc = new v7_2("Fc");
    public static final v7_2 q4 = new v7_2("q4");
    public static final v7_2 r4 = new v7_2("r4");

    public final String name;
    public final Boolean defaultValue = Boolean.FALSE;

    private v7_2(String name) {
        this.name = name;
    }

    /** Loads the flags for this context; the stand-in has no server values to load. */
    public static void a(Context context) {
    }
}
