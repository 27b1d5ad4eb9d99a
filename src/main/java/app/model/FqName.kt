/*
 * Holds a dot-separated qualified name, where the empty string is the root; child adds a last
 * segment and parent strips it.
 */
package app.model

/** A dot-separated qualified name; the root is the empty name. */
data class FqName(private val fqName: String) {
    fun asString(): String = fqName

    fun isRoot(): Boolean = fqName.isEmpty()

    fun parent(): FqName {
        check(!isRoot()) { "root" }
        val dot = fqName.lastIndexOf('.')
        // Example: a.b.c gives a.b, and a gives ROOT.
        return if (dot < 0) ROOT else FqName(fqName.substring(0, dot))
    }

    fun child(name: Name): FqName = if (isRoot()) FqName(name.asString()) else FqName(fqName + "." + name.asString())

    override fun toString(): String = fqName

    companion object {
        @JvmField
        val ROOT = FqName("")
    }
}
