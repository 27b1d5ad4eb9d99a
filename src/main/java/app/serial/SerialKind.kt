package app.serial

/** The kind of a serial form. */
enum class SerialKind {
    /**
     * Appending new constants keeps the ordinals of existing ones.
     */
    STRING,
    CLASS,
    SEALED
}
