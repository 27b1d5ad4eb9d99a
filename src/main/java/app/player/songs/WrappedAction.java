package app.player.songs;

import C7.Action;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Adapts an Action to Function0 returning Unit. Every kind value leads to the same invoke call.
 */
public final class WrappedAction implements Function0 {
    public final int kind;
    public final Action action;

    public WrappedAction(Action action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            {
                this.action.invoke();
                return Unit.INSTANCE;
            }

            default:
            {
                this.action.invoke();
                return Unit.INSTANCE;
            }
        }

    }
}
