package base

import app.config.JsonParser
import app.util.extensions.bindingAdapter
import com.raldeza.player.ui.act.SearchActivity

/**
 * Observes the stored search records (kind 0): the history list shows them newest first, and the
 * activity keeps them in searchHistory.
 */
class SearchRecordsCallback(private val activity: SearchActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A value that is not a String, or is empty, gives an empty history.
        val json = value as? String
        val records: List<ActionItem> =
            if (json.isNullOrEmpty()) emptyList()
            else JsonParser.gson().fromJson<ArrayList<ActionItem>>(json, SearchHistoryType().type)
        // Both copies are reversed so the last stored record is shown first.
        activity.searchHistory = ArrayList<Any>(records.asReversed())
        activity.binding.recyclerView.bindingAdapter.models = ArrayList<Any?>(records.asReversed())
    }
}
