// Replacement for androidx.recyclerview's DiffUtil pieces under their shrunk names (n_2 Diagonal, o_2 DiffResult, q_2 Range, r_2 Snake, s_2 comparator); o_2 hands on to DiffUtil.DiffResult.
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.List;

/** The result of a diff, built from its diagonals; the status arrays are the search arrays, reused. */
public final class o_2 {
    private final DiffUtil.DiffResult result;

    public o_2(DiffUtil.Callback callback, List<n_2> diagonals, int[] oldItemStatuses, int[] newItemStatuses) {
        List<DiffUtil.Diagonal> list = new ArrayList<>(diagonals.size());
        for (n_2 diagonal : diagonals) {
            list.add(new DiffUtil.Diagonal(diagonal.x, diagonal.y, diagonal.size));
        }
        result = new DiffUtil.DiffResult(callback, list, oldItemStatuses, newItemStatuses, true);
    }

    /** Sends the updates to the adapter. */
    public void a(RecyclerView.Adapter adapter) {
        result.dispatchUpdatesTo(adapter);
    }
}
