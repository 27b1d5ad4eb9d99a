package androidx.recyclerview.widget;

import java.util.Comparator;

/** Orders diagonals by their old, then their new start position. */
public final class s_2 {
    public static final Comparator<n_2> a = (first, second) -> first.x != second.x ? first.x - second.x : first.y - second.y;

    private s_2() {
    }
}
