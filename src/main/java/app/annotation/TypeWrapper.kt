package app.annotation

import app.model.Name

/** An annotation use read from Java code: its arguments by name. */
interface TypeWrapper {
    /**
     * Keyed by argument name; a value may be null.
     */
    val arguments: Map<Name, Any?>
}
