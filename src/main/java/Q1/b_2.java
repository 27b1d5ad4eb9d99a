package Q1;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.lifecycle2.CoroutineScopeContext;

/**
 * Added by ViewLifecycleScope to the lifecycle of the view's owner, for a state layout (kind 7)
 * or a plain view (kind 8): the scope is cancelled when the owner is destroyed.
 */
public final class b_2 implements LifecycleEventObserver {
    public final int kind;
    public final CoroutineScopeContext scope;

    public b_2(int kind, CoroutineScopeContext scope) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only ON_DESTROY cancels; stop and pause events leave the scope running.
        if (event == Lifecycle.Event.ON_DESTROY) {
            // A null argument cancels without a cause.
            scope.cancel(null);
        }
    }
}
