package app.lambdas

import io.ktor.http.HeadersBuilder

/** A header visitor; [kind] 7 appends each header to the builder [target]. */
class IndexedLambda(private val kind: Int, private val target: Any?) : (String, List<String>) -> Unit {
    override fun invoke(name: String, values: List<String>) {
        // Other kinds do nothing. Kind 7 needs target to be a HeadersBuilder, or the cast throws.
        if (kind == 7) {
            (target as HeadersBuilder).appendAll(name, values)
        }
    }
}
