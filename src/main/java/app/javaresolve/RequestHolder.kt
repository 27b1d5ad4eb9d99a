package app.javaresolve

import app.model.Name
import app.reflectjava.ClassMetadataHolder

/** A request for the class [name] of a package; [knownClass] when the JVM class is already at hand. */
class RequestHolder(@JvmField val name: Name, @JvmField val knownClass: ClassMetadataHolder?)
