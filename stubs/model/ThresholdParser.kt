// Stand-in for the Facebook SDK's model threshold parser (its instance only).
package model

/** Parses a model's thresholds; [instance] is the one the config reader uses. */
class ThresholdParser {
    companion object {
        @JvmField
        val instance = ThresholdParser()
    }
}
