// Stand-in for the Facebook SDK's CrashShieldHandler: remembers what crashed.
package shield

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap

/**
 * Remembers the objects (and classes) whose code threw, so that the guarded code skips them from
 * then on.
 */
object CrashShield {
    private val crashing: MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    @JvmStatic
    fun isCrashing(o: Any): Boolean = crashing.contains(o)

    @JvmStatic
    fun handle(o: Any, e: Throwable) {
        crashing.add(o)
        Log.w("CrashShield", "disabled after a crash in $o", e)
    }
}
