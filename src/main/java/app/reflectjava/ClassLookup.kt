/*
 * Member classes recurse through their declaring class and append their own simple name to its id.
 */
package app.reflectjava

import app.model.ClassId
import app.model.FqName
import app.model.Name

/** Class ids of JVM classes. */
object ClassLookup {
    @JvmStatic
    fun classIdOf(klass: Class<*>): ClassId {
        val outer = klass.declaringClass
        if (outer != null) {
            return classIdOf(outer).createNestedClassId(Name(klass.simpleName))
        }
        // Example: "a.b.C" gives package "a.b" and relative name "C"; a name without a dot gives
        // an empty package.
        val pkg = klass.name.substringBeforeLast('.', "")
        val local = klass.isLocalClass || klass.isAnonymousClass
        return ClassId(FqName(pkg), FqName(klass.name.substring(if (pkg.isEmpty()) 0 else pkg.length + 1)), local)
    }
}
