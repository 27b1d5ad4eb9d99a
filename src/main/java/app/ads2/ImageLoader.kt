package app.ads2

/**
 * Loads classes by name for the Java class resolver, without initializing them.
 */
object ImageLoader {
    // Null when the loader has no class by that name.
    @JvmStatic
    fun tryLoadClass(classLoader: ClassLoader, fqName: String): Class<*>? =
        try {
            // Passing false skips static initializers, so a lookup runs none of the class's code.
            Class.forName(fqName, false, classLoader)
        } catch (e: ClassNotFoundException) {
            null
        }
}
