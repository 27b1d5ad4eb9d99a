package app.descriptor

import app.model.Name

/** A class declaration: its container, name, annotations and source. */
open class ClassDescriptor(
    @JvmField val container: Any?,
    @JvmField val name: Name,
    @JvmField val annotations: Any?,
    @JvmField val source: Any?
) {
    /**
     * Only the name appears; container, annotations and source are left out.
     */
    override fun toString(): String = "class " + name.asString()
}
