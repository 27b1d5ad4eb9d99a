package app.javaresolve

import app.annotation.TypeWrapper
import app.model.Name

/** An annotation use on a type; [freshTypeUse] marks one met for the first time. */
class TypeWrapperInner(
    override val arguments: Map<Name, Any?>,
    @JvmField val freshTypeUse: Boolean
) : TypeWrapper
