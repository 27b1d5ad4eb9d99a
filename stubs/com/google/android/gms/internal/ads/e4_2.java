// Stand-in for a class that the shrinker merged into the Google Mobile Ads package (shrunk name e4_2): the shared
// components of a Java class resolver: storage (a), class finder (b), Kotlin class finder (c), descriptor resolver
// (d), source factory (j) and generated-parts provider (x); callers cast each part.
package com.google.android.gms.internal.ads;

public final class e4_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object j;
    public final Object x;

    public e4_2(Object a, Object b, Object c, Object d, Object j, Object x) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.j = j;
        this.x = x;
    }
}
