package app.javaresolve

import app.context.ClassContextHolder
import app.model.FqName

/** A Java package scope that resolves classes of [ownerPackage]. */
class ResolverOwner(@JvmField val ownerPackage: OwnerPackage, @JvmField val context: ClassContextHolder) {
    /** The package whose classes are resolved. */
    class OwnerPackage(@JvmField val fqName: FqName)
}
