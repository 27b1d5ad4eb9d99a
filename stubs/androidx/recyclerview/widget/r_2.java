// Replacement for androidx.recyclerview's DiffUtil pieces under their shrunk names (n_2 Diagonal, o_2 DiffResult, q_2 Range, r_2 Snake, s_2 comparator); o_2 hands on to DiffUtil.DiffResult.
package androidx.recyclerview.widget;

/** The middle snake of a range: from (a, b) to (c, e); d tells it was found by the backward pass. */
public final class r_2 {
    public int a;
    public int b;
    public int c;
    public int e;
    public boolean d;

    /** The length of the snake's diagonal part. */
    public int a() {
        return Math.min(c - a, e - b);
    }
}
