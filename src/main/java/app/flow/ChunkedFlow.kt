/*
 * Splits an iterator into lists of up to 20 items, yielded lazily from a sequence builder. With
 * reuseBuffer the same list is cleared and refilled, so a consumer must copy a chunk before asking
 * for the next one.
 */
package app.flow

import java.util.ArrayList

class ChunkedFlow<T>(
    private val source: Iterator<T>,
    private val reuseBuffer: Boolean,
) {

    // yields the items in lists of bufferSize; the last list may be shorter
    suspend fun SequenceScope<List<T>>.collect() {

        var buffer = ArrayList<T>(bufferSize)

        var dropAmount = 0

        for (item in source) {

            val isTargetArea = dropAmount == 0
            if (isTargetArea) {
                buffer.add(item)
            } else {
                --dropAmount
                continue
            }

            if (buffer.count() == bufferSize) {
                yield(buffer)

                if (reuseBuffer) {
                    // This runs only after yield resumes, that is, once the consumer has requested
                    // the next chunk.
                    buffer.clear()
                } else {
                    buffer = ArrayList(bufferSize)
                }
            }
        }

        if (buffer.isNotEmpty()) {
            yield(buffer)
        }
    }

    companion object {
        private const val bufferSize = 20
    }
}
