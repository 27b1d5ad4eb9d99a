package w3;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Main-thread helpers of the coroutine scopes.
 */
public final class c_2 {
    private c_2() {
    }

    /**
     * Runs the block now when called on the main thread, else posts it to the main thread.
     */
    public static void b(Function0 block) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block.invoke();
        } else {
            new Handler(Looper.getMainLooper()).post(block::invoke);
        }
    }
}
