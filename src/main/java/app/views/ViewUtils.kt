package app.views

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.lifecycle.LifecycleOwner

object ViewUtils {
    /** The LifecycleOwner a context stands for (an activity), looking through wrappers; null if none. */
    @JvmStatic
    fun findLifecycleOwner(context: Context): LifecycleOwner? {
        var current: Context? = context
        while (current != null) {
            if (current is LifecycleOwner) return current
            // Each step unwraps one layer; the loop ends at the first context that is no wrapper.
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }
}

fun showView(view: View) {
    // Only the visibility changes, the same as View.show in app.view.
    view.visibility = View.VISIBLE
}
