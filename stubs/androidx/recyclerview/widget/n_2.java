// Replacement for androidx.recyclerview's DiffUtil pieces under their shrunk names (n_2 Diagonal, o_2 DiffResult, q_2 Range, r_2 Snake, s_2 comparator); o_2 hands on to DiffUtil.DiffResult.
package androidx.recyclerview.widget;

/** A run of matching items in a diff: it starts at old position x and new position y and is size long. */
public final class n_2 {
    public final int x;
    public final int y;
    public final int size;

    public n_2(int x, int y, int size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }
}
