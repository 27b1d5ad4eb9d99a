package app.reflectjava

import app.model.FqName

/** A JVM class as the Java resolver sees it. */
class ClassMetadataHolder(@JvmField val klass: Class<*>) {
    /** The qualified name, nested classes dot-separated. */
    fun fqName(): FqName = FqName(klass.name.replace('$', '.'))
}
