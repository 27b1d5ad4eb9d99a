/*
 * Keeps a process-wide set of failed objects: handle records one and logs it, and isDisabled then
 * reports true for it.
 */
package crashshield;

import android.util.Log;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Turns a feature off after it failed once.
 */
public final class Shield {
    /**
     * The set holds strong references, so flagged objects stay for the process's life.
     */
    private static final Set<Object> DISABLED = Collections.synchronizedSet(new HashSet<>());

    private Shield() {
    }

    public static boolean isDisabled(Object o) {
        return DISABLED.contains(o);
    }

    public static void handle(Object o, Throwable e) {
        DISABLED.add(o);
        Log.w("Shield", "Disabled after a failure: " + o, e);
    }
}
