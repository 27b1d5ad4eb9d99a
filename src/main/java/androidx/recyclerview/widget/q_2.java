package androidx.recyclerview.widget;

/** A part of a diff still to be searched: old positions a until b, new positions c until d. */
public final class q_2 {
    public int a;
    public int b;
    public int c;
    public int d;

    /** The old list's size in this range. */
    public int a() {
        return b - a;
    }

    /** The new list's size in this range. */
    public int b() {
        return d - c;
    }
}
