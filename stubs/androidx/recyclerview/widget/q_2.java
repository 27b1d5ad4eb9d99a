// Replacement for androidx.recyclerview's DiffUtil pieces under their shrunk names (n_2 Diagonal, o_2 DiffResult, q_2 Range, r_2 Snake, s_2 comparator); o_2 hands on to DiffUtil.DiffResult.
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
