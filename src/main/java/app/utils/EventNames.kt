package app.utils

/**
 * Names of the analytics events that carry a push action's number, as "push_2_CK".
 */
object EventNames {
    /**
     * For example, action 2, prefix "push" and suffix "_CK" give "push_2_CK"; the suffix carries
     * its own separator.
     */
    fun build(action: Int, prefix: String, suffix: String): String = "${prefix}_$action$suffix"
}
