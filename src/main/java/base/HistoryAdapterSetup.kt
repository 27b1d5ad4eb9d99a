package base

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.raldeza.player.R
import com.raldeza.player.ui.act.SearchActivity

/**
 * The search history list (kind 0): one row per record showing its keyword; tapping a row
 * searches it again.
 */
class HistoryAdapterSetup(private val activity: SearchActivity, private val kind: Int) :
    (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        // Only ActionItem models are registered for this layout.
        adapter.addType<ActionItem>(R.layout.item_search_record)
        adapter.onBind {
            findView<TextView>(R.id.title).text = getModel<ActionItem>().text
        }
        adapter.onClick(R.id.item_search_record_layout) {
            // The keyword goes back to the activity, which runs the search again.
            activity.applyKeyword(getModel<ActionItem>().text)
        }
    }
}
