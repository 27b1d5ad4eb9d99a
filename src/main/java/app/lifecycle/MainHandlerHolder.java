/*
 * A Function0 that builds a new Handler on the main Looper each time it is invoked, so a caller
 * that needs one shared Handler must cache the result.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

public final class MainHandlerHolder extends Lambda implements Function0 {
    public static final MainHandlerHolder INSTANCE = new MainHandlerHolder(0);

    /**
     * The int is passed to Lambda as the arity, and INSTANCE uses 0 to match Function0.
     */
    public MainHandlerHolder(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
