package app.source

import app.header.HeaderKind

/** A loaded class with its Kotlin metadata header. */
class KotlinClassFile(@JvmField val klass: Class<*>, @JvmField val header: Header) {
    /** The metadata kind and its serialized data. */
    class Header(@JvmField val kind: HeaderKind, @JvmField val data: Array<String>?)
}
