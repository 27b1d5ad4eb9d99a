package app.traversal

import app.descriptor.ClassDescriptor
import app.javaresolve.JavaClassDescriptor
import app.javaresolve.ResolverOwner
import app.model.ClassId
import app.reflectjava.ClassLookup

/** Finds class ids of declarations. */
object ClassResolver {
    /** The id of a class declaration, or null when [container] is no class (a package). */
    @JvmStatic
    fun classIdOf(container: Any?): ClassId? = when (container) {
        is JavaClassDescriptor -> ClassLookup.classIdOf(container.jvmClass.klass)
        is ClassDescriptor -> when (val outer = container.container) {
            is ResolverOwner.OwnerPackage -> ClassId(outer.fqName, container.name)
            else -> classIdOf(outer)?.createNestedClassId(container.name)
        }
        else -> null
    }
}
