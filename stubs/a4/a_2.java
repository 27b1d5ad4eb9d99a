// Stand-in for the Facebook SDK's crash shield (shrunk name a4.a_2): the stand-in SDK disables nothing, and a throwable it is handed is logged.
package a4;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    /** Whether calls on this object (or class) are switched off after a crash; never here. */
    public static boolean b(Object target) {
        return false;
    }

    /** Records a throwable raised by a call on this object (or class). */
    public static void a(Object target, Throwable throwable) {
        Log.w("CrashShield", "call on " + target + " failed", throwable);
    }
}
