package app.background.tasks;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each new LiveData value to a callback. kind tells apart the places that observe this way.
 */
public class ChangeObserver implements Observer<Object> {
    private final Function1<Object, ?> callback;
    public final int kind;

    public ChangeObserver(Function1<Object, ?> callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    /**
     * Marked final, so subclasses such as ObserverAdapter deliver values the same way; null values
     * are passed on too.
     */
    @Override
    public final void onChanged(Object value) {
        callback.invoke(value);
    }
}
