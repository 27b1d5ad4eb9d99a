// Stand-in for a Google Mobile Ads internal task (shrunk name B4.s_2): logs a named event with its pairs for a target, off the main thread.
package B4;

import android.util.Log;
import android.util.Pair;

import java.util.Arrays;

public final class s_2 implements Runnable {
    private final Object target;
    private final String name;
    private final Pair[] pairs;
    private final int kind;

    public s_2(Object target, String name, Pair[] pairs, int kind) {
        this.target = target;
        this.name = name;
        this.pairs = pairs;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.i("Ads", name + " " + Arrays.toString(pairs) + " (" + kind + ")");
    }
}
