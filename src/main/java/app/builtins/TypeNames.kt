package app.builtins

import app.descriptor.ClassDescriptor

/** The primitive array classes of the built-ins. */
object TypeNames {
    /**
     * Keys are simple names, so any ClassDescriptor named "IntArray" maps to "Int" whatever its
     * package. A non-descriptor gives null.
     */
    private val PRIMITIVE_ARRAYS = mapOf(
        "BooleanArray" to "Boolean", "CharArray" to "Char", "ByteArray" to "Byte", "ShortArray" to "Short",
        "IntArray" to "Int", "FloatArray" to "Float", "LongArray" to "Long", "DoubleArray" to "Double"
    )

    /** The element type name if [classifier] is a primitive array class, else null. */
    @JvmStatic
    fun primitiveArrayType(classifier: Any): String? =
        (classifier as? ClassDescriptor)?.let { PRIMITIVE_ARRAYS[it.name.asString()] }
}
