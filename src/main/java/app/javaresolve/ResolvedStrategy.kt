package app.javaresolve

import app.descriptor.ClassDescriptor
import app.lookup.LookupResult

/** A lookup that found [descriptor]. */
class ResolvedStrategy(@JvmField val descriptor: ClassDescriptor) : LookupResult
