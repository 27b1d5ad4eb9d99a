package app.callbacks;

import app.dispatch2.HandlerHolder;

/**
 * A step posted to the main thread. Kind 1 releases a session controller once its session is gone;
 * for the other kinds the target does the step when it is itself a Runnable.
 */
public final class MainThreadTask implements Runnable {
    public final int kind;
    public final Object target;

    public MainThreadTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Kind 1 needs a HandlerHolder target, or the cast throws. For other kinds, a non-Runnable
        // target does nothing.
        if (kind == 1) {
            ((HandlerHolder) target).release();
        } else if (target instanceof Runnable) {
            ((Runnable) target).run();
        }
    }
}
