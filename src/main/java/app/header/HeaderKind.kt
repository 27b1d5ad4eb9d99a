package app.header

/** The kind of a Kotlin class file, from its metadata. */
enum class HeaderKind {
    /**
     * This covers a class with no Metadata annotation or an unlisted kind number.
     */
    UNKNOWN,
    CLASS,
    FILE_FACADE,
    SYNTHETIC_CLASS,
    MULTIFILE_CLASS,
    MULTIFILE_CLASS_PART
}
