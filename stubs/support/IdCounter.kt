// Stand-in for a library's id counter (shrunk): hands out ids in order, starting at 0.
package support

import java.util.concurrent.atomic.AtomicInteger

class IdCounter {
    val nextId = AtomicInteger()
}
