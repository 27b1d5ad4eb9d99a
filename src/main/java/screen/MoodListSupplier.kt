package screen

import com.raldeza.player.ui.act.MoodListActivity

/**
 * The mood screen's extras, by kind: 0 the mood's params, 1 its browse id, 2 its title; null
 * when the extra is absent.
 */
class MoodListSupplier(private val activity: MoodListActivity, private val kind: Int) : () -> Any? {
    /**
     * Any kind other than 0 or 1 reads the title. An extra that isn't stored as a String also
     * gives null.
     */
    override fun invoke(): Any? = activity.intent.getStringExtra(
        when (kind) {
            0 -> "params"
            1 -> "browseId"
            else -> "title"
        }
    )
}
