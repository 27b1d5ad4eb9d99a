// Replacement for drake BRV's ProxyDiffCallback: the adapter's item callback over old and new models.
package diff

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares the adapter's old models with the new ones through the adapter's item callback; a null
 * model only matches another null.
 */
class DiffUtilCallback(val kind: Int) : DiffUtil.Callback() {
    var newData: List<Any?>? = null
    var oldData: List<Any?>? = null
    var callback: DiffUtil.ItemCallback<Any?>? = null

    override fun getOldListSize(): Int = oldData?.size ?: 0

    override fun getNewListSize(): Int = newData?.size ?: 0

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldData?.get(oldItemPosition)
        val newItem = newData?.get(newItemPosition)
        if (oldItem == null || newItem == null) return oldItem == newItem
        return callback?.areItemsTheSame(oldItem, newItem) ?: (oldItem == newItem)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldData?.get(oldItemPosition)
        val newItem = newData?.get(newItemPosition)
        if (oldItem == null || newItem == null) return oldItem == newItem
        return callback?.areContentsTheSame(oldItem, newItem) ?: (oldItem == newItem)
    }
}
