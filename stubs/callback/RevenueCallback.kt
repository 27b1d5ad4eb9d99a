// Stand-in for the Facebook SDK's model-download completion callback.
package callback

import java.io.File

/** Called when a model file is ready; kind 2 runs each Runnable waiting in [target]. */
class RevenueCallback(val kind: Int, val target: Any?) {
    fun onComplete(file: File) {
        if (kind == 2) {
            (target as? List<*>)?.forEach { (it as? Runnable)?.run() }
        }
    }
}
