package app.javaresolve

import app.context.ClassContextHolder
import app.descriptor.ClassDescriptor
import app.descriptor.DescriptorFactories
import app.model.Name
import app.reflectjava.ClassMetadataHolder

/** A class read from a JVM class without Kotlin metadata. */
class JavaClassDescriptor(
    @JvmField val holder: ClassContextHolder,
    container: Any?,
    @JvmField val jvmClass: ClassMetadataHolder,
    @JvmField val additionalSupertype: Any?
) : ClassDescriptor(container, Name(jvmClass.klass.simpleName), null, DescriptorFactories.NO_SOURCE)
