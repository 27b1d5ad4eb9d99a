package app.background.tasks

/**
 * The refresh and error handlers of several screens under the name those screens use: the
 * two-argument form is RevenueListener's (song list and search refresh, the ad predictor's error),
 * the three-argument form ListenerLambda's (the album page's refresh).
 */
class ActivityActionHandler private constructor(private val handler: (Any?, Any?) -> Any?) : (Any?, Any?) -> Unit {
    /**
     * The cast is unchecked, so RevenueListener has to take two arguments or the call fails only
     * when invoked.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(kind: Int, target: Any) : this(RevenueListener(kind, target) as (Any?, Any?) -> Any?)

    constructor(primary: Any, secondary: Any, branch: Int) : this(ListenerLambda(primary, secondary, branch))

    /**
     * The handler's result is discarded.
     */
    override fun invoke(first: Any?, second: Any?) {
        handler(first, second)
    }
}
