// Replacement for androidx.recyclerview's DiffUtil pieces under their shrunk names (n_2 Diagonal, o_2 DiffResult, q_2 Range, r_2 Snake, s_2 comparator); o_2 hands on to DiffUtil.DiffResult.
package androidx.recyclerview.widget;

import java.util.Comparator;

/** Orders diagonals by their old, then their new start position. */
public final class s_2 {
    public static final Comparator<n_2> a = (first, second) -> first.x != second.x ? first.x - second.x : first.y - second.y;

    private s_2() {
    }
}
