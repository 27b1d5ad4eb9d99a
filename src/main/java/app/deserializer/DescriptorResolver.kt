package app.deserializer

import app.descriptor.ClassDescriptor
import app.header.HeaderKind
import app.model.ClassId
import app.source.KotlinClassFile

/** Turns Kotlin class files into class descriptors. */
class DescriptorResolver(private val components: Components) {

    fun components(): Components = components

    /** The serialized class data of a CLASS file, or null for other kinds or a file without data. */
    fun readClassData(file: KotlinClassFile): Any? =
        if (file.header.kind == HeaderKind.CLASS) file.header.data else null

    /** The deserializer and the settings it runs with. */
    class Components(@JvmField val configuration: Any?, @JvmField val classDeserializer: ClassDeserializer)

    /** Builds the descriptor of a class from its data. */
    interface ClassDeserializer {
        /**
         * data is non-null here, so a null from readClassData must be checked before this call. A
         * null result means no descriptor was built.
         */
        fun deserialize(classId: ClassId, data: Any): ClassDescriptor?
    }
}
