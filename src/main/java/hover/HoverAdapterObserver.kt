package hover

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.layoutmanager.HoverLinearLayoutManager

/**
 * Keeps a hover layout manager's hover positions in step with its adapter: kind 1 serves a
 * HoverGridLayoutManager, any other kind a HoverLinearLayoutManager. Inserted and removed rows
 * shift the positions after them; a removed hover row is dropped; a full change drops them all,
 * as no position can be trusted afterwards.
 */
class HoverAdapterObserver(private val kind: Int, private val manager: Any) : RecyclerView.AdapterDataObserver() {

    /**
     * Read on each callback, so the edits go to the list the manager holds at that moment.
     */
    private val positions: MutableList<Int>?
        get() = if (kind == 1) (manager as HoverGridLayoutManager).N else (manager as HoverLinearLayoutManager).F

    override fun onChanged() {
        positions?.clear()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        val list = positions ?: return
        for (i in list.indices) if (list[i] >= positionStart) list[i] = list[i] + itemCount
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        val list = positions ?: return
        // The removed range goes first, then the shift: removing rows 5 to 7 (start 5, count 3)
        // turns hover 9 into 6.
        list.removeAll { it >= positionStart && it < positionStart + itemCount }
        for (i in list.indices) if (list[i] >= positionStart + itemCount) list[i] = list[i] - itemCount
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        val list = positions ?: return
        for (i in list.indices) {
            val p = list[i]
            list[i] = when {
                // Moved rows shift by the distance, and rows passed over shift one block the other
                // way. Moving 2 rows from 1 to 4 turns 3 into 1.
                p >= fromPosition && p < fromPosition + itemCount -> p + toPosition - fromPosition
                fromPosition < toPosition && p >= fromPosition + itemCount && p < toPosition + itemCount -> p - itemCount
                fromPosition > toPosition && p >= toPosition && p < fromPosition -> p + itemCount
                else -> p
            }
        }
        // Sorted again, since a move can change their order.
        list.sort()
    }
}
