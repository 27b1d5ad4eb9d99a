package app.ads2

import app.context.ClassContextHolder
import app.reflectjava.JavaFieldRef
import java.lang.reflect.AnnotatedElement

/**
 * The annotations of a Java class found through its outer class's table: those of the reflected
 * element behind the reference, or none when the reference has no reflected element.
 */
object BindingFactories {
    /**
     * The holder is not read. A reference that is not an AnnotatedElement gives an empty list,
     * never null.
     */
    @JvmStatic
    fun resolveAnnotations(holder: ClassContextHolder, owner: JavaFieldRef): List<Annotation> =
        (owner as? AnnotatedElement)?.annotations?.toList() ?: emptyList()
}
