package model

/** Parses a model's thresholds; [instance] is the one the config reader uses. */
class ThresholdParser {
    companion object {
        @JvmField
        val instance = ThresholdParser()
    }
}
