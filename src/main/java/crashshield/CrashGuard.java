package crashshield;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps a failing callback from failing again: an object whose work threw once is flagged and
 * skipped from then on.
 */
public final class CrashGuard {
    /**
     * Weak keys: a flagged object leaves the set once nothing else references it, so flags don't
     * keep objects alive.
     */
    private static final Set<Object> CRASHING = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private CrashGuard() {
    }

    public static boolean isObjectCrashing(Object o) {
        return CRASHING.contains(o);
    }

    public static void handleThrowable(Object o, Throwable e) {
        CRASHING.add(o);
        Log.w("CrashGuard", "Disabled after a failure: " + o.getClass().getName(), e);
    }
}
