package e9;

import app.lifecycle2.CoroutineScopeContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Completion handler of a coroutine that a CoroutineScopeContext launched (kind 19) or a
 * LifecycleScopeBase launched (kind 20): hands the cause, null when it completed normally, to the
 * scope's onCancelled.
 */
public final class d_2 implements Function1<Throwable, Unit> {
    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Both kinds take the same path, so the target must be a CoroutineScopeContext or the cast
     * throws ClassCastException.
     */
    @Override
    public Unit invoke(Throwable cause) {
        ((CoroutineScopeContext) target).onCancelled(cause);
        return Unit.INSTANCE;
    }
}
