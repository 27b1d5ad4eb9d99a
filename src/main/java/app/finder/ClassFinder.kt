package app.finder

/** Finds JVM classes through [classLoader]. */
class ClassFinder(@JvmField val classLoader: ClassLoader)
