package app.model

/** A simple name of a declaration. */
data class Name(private val name: String) {
    fun asString(): String = name

    /**
     * The bare name, the same as asString.
     */
    override fun toString(): String = name
}
