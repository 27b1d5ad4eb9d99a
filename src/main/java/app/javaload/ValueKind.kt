package app.javaload

/** Where a type qualifier applies. */
enum class ValueKind {
    /**
     * Entries are in declaration order, so their ordinals change if entries move.
     */
    METHOD_RETURN_TYPE,
    VALUE_PARAMETER,
    FIELD,
    TYPE_USE,
    TYPE_PARAMETER_BOUNDS,
    TYPE_PARAMETER
}
