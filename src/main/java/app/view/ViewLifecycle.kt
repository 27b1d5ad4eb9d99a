package app.view

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner

/**
 * The lifecycle that a view built with this context lives in: the activity (or other owner) it
 * was inflated for, found through any context wrappers; null when there is none.
 */
fun Context.viewLifecycle(): LifecycleOwner? {
    var context: Context? = this
    while (context != null) {
        if (context is LifecycleOwner) return context
        // A context that is no ContextWrapper ends the walk, and null is returned.
        context = (context as? ContextWrapper)?.baseContext
    }
    return null
}
