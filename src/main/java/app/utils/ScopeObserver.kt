package app.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.lifecycle2.CoroutineScopeContext
import app.lifecycle2.LifecycleObserverAdapter

/**
 * Watches a fragment's view lifecycle owner: each new view lifecycle gets an observer that
 * cancels the scope when the given event comes (kind 0 for a launch scope, 1 for a collect scope).
 */
class ScopeObserver(
    private val lifeEvent: Lifecycle.Event,
    private val scope: CoroutineScopeContext,
    private val kind: Int
) : Observer<LifecycleOwner?> {
    override fun onChanged(value: LifecycleOwner?) {
        // A null owner adds nothing; each new view lifecycle gets its own adapter, so a later view
        // never inherits an earlier one's observer.
        value?.lifecycle?.addObserver(LifecycleObserverAdapter(lifeEvent, scope, kind))
    }
}
