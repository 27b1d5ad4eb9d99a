package guard;

import android.util.Log;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps a failing piece from failing again: an object or class whose work threw once is blocked.
 */
public final class CrashGuard {
    /**
     * Weak keys let a blocked object be collected. The set is synchronized so threads can report
     * and check at the same time.
     */
    private static final Set<Object> BLOCKED = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private CrashGuard() {
    }

    public static boolean isBlocked(Object o) {
        return BLOCKED.contains(o);
    }

    public static void report(Object o, Throwable e) {
        BLOCKED.add(o);
        Log.w("CrashGuard", "Disabled after a failure: " + o, e);
    }
}
