package app.errors

/** A mode that no branch handles. */
class UnsupportedModeException(mode: Int) : RuntimeException("Unsupported mode: $mode")
