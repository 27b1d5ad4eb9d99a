package app.builtins

import app.model.Name

/** Argument names of the annotations that the loader reads. */
object ValueNames {
    /** The targets argument of java.lang.annotation.Target. */
    @JvmField
    val TARGET = Name("value")
}
