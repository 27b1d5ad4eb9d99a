/*
 * Identifies a class by its package name, its dot-separated relative name and a local flag. equals
 * and hashCode compare all three, so a nested id built by createNestedClassId never equals its
 * outer id.
 */
package app.model

/** A class named by its package and its name relative to the package (outer classes dot-separated). */
class ClassId(
    private val packageName: FqName,
    @JvmField val relativeName: FqName,
    @JvmField val isLocal: Boolean
) {
    constructor(packageName: FqName, name: Name) : this(packageName, FqName.ROOT.child(name), false)

    fun packageFqName(): FqName = packageName

    fun relativeClassName(): FqName = relativeName

    fun createNestedClassId(name: Name): ClassId = ClassId(packageName, relativeName.child(name), isLocal)

    override fun equals(other: Any?): Boolean =
        other is ClassId && other.packageName == packageName && other.relativeName == relativeName && other.isLocal == isLocal

    override fun hashCode(): Int = (packageName.hashCode() * 31 + relativeName.hashCode()) * 31 + isLocal.hashCode()

    /**
     * Example: package a.b with relative name C.D gives a/b/C.D, while a root package gives just
     * C.D.
     */
    override fun toString(): String =
        if (packageName.isRoot()) relativeName.asString() else packageName.asString().replace('.', '/') + "/" + relativeName.asString()
}
