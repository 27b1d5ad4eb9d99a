package app.background.tasks;

import kotlin.jvm.functions.Function1;

/**
 * The same LiveData-to-callback observer, under the name its other callers use.
 */
public final class ObserverAdapter extends ChangeObserver {
    /**
     * Adds nothing to ChangeObserver; kind is kept for the callers' own checks.
     */
    public ObserverAdapter(Function1<Object, ?> callback, int kind) {
        super(callback, kind);
    }
}
