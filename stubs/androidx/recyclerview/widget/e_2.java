// Stand-in for a class the shrinker merged into androidx.recyclerview's package (shrunk name e_2): a sized counter with a start flag.
package androidx.recyclerview.widget;

public final class e_2 {
    public final int a;
    public final boolean c;
    public long b;

    public e_2(int a, boolean c) {
        this.a = a;
        this.c = c;
    }
}
