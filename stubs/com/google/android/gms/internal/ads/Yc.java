// Stand-in for a class that the shrinker merged into the Google Mobile Ads package (shrunk name Yc): a holder of
// up to four parts that several unrelated callers share (a class table and its lazy names, a failing element
// queue, a resolver's owner); each caller casts the part it reads.
package com.google.android.gms.internal.ads;

public final class Yc {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;

    public Yc(Object a, Object b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
