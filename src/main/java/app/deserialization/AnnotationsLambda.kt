package app.deserialization

import app.lazy.LazyContext
import app.proto.ClassProto

/** Reads the annotations of a class proto ([kind] 1). */
class AnnotationsLambda(private val context: LazyContext, private val proto: ClassProto, private val kind: Int) : () -> Any? {
    /**
     * Any other kind gives null, not an empty annotation list.
     */
    override fun invoke(): Any? = if (kind == 1) proto.annotations else null
}
