package app.metadata

import app.descriptor.ClassDescriptor
import app.model.Name
import app.storagemanager.LazyValue
import app.storagemanager.LockingStorage

/** Builds class descriptors whose member names are computed lazily. */
object DescriptorBuilder {
    /**
     * Only stores its inputs. memberNames is not read here, so the names are computed on first
     * use.
     */
    @JvmStatic
    fun build(
        storage: LockingStorage,
        container: Any?,
        name: Name,
        memberNames: LazyValue<*>,
        annotations: Any?,
        source: Any?
    ): ClassDescriptor = LazyClassDescriptor(storage, container, name, memberNames, annotations, source)

    /** A class whose member names are read once, under the storage lock. */
    class LazyClassDescriptor(
        @JvmField val storage: LockingStorage,
        container: Any?,
        name: Name,
        @JvmField val memberNames: LazyValue<*>,
        annotations: Any?,
        source: Any?
    ) : ClassDescriptor(container, name, annotations, source)
}
