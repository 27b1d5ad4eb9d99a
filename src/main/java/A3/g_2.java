package A3;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.lifecycle2.CoroutineScopeContext;
import app.lifecycle2.LifecycleObserverAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Run on the main thread by CoroutineScopeContext: ties the scope to the owner's lifecycle, so
 * that the scope is cancelled when the given event comes. Without an owner nothing is observed.
 */
public final class g_2 implements Function0<Unit> {
    public final LifecycleOwner owner;
    public final Lifecycle.Event lifeEvent;
    public final CoroutineScopeContext scope;
    public final int kind;

    public g_2(LifecycleOwner owner, Lifecycle.Event lifeEvent, CoroutineScopeContext scope, int kind) {
        this.owner = owner;
        this.lifeEvent = lifeEvent;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // With a null owner no observer is added, so no lifecycle event cancels the scope.
        if (owner != null) {
            // addObserver must be called on the main thread, which is why this runs there.
            owner.getLifecycle().addObserver(new LifecycleObserverAdapter(lifeEvent, scope, 0));
        }
        return Unit.INSTANCE;
    }
}
