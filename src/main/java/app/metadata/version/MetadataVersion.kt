package app.metadata.version

/** A version of the class metadata format. */
data class MetadataVersion(val major: Int, val minor: Int, val patch: Int) {
    companion object {
        /**
         * Fixed at 1.9.0. Data-class equality compares major, minor and patch, not the instance.
         */
        @JvmField
        val DEFAULT = MetadataVersion(1, 9, 0)
    }
}
