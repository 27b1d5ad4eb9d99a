package app.background.tasks

import android.widget.Toast
import app.lifecycle2.CoroutineScopeContext
import com.raldeza.player.R
import com.raldeza.player.ui.act.FeedbackActivity

/**
 * The error handler of a screen's job (kind 1: the feedback send, whose failure is told by the
 * same toast as a refused send).
 */
class ErrorFactory(private val kind: Int, private val target: Any) : (CoroutineScopeContext, Throwable) -> Unit {
    override fun invoke(scope: CoroutineScopeContext, error: Throwable) {
        val activity = target as FeedbackActivity
        Toast.makeText(activity, activity.getString(R.string.string00000704), Toast.LENGTH_SHORT).show()
    }
}
