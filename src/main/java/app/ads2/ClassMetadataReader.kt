package app.ads2

import app.header.HeaderKind
import app.source.KotlinClassFile

/**
 * Reads a loaded class's Kotlin metadata header into a class file; null for a class that has no
 * Kotlin metadata (a Java class).
 */
object ClassMetadataReader {
    @JvmStatic
    fun create(klass: Class<*>): KotlinClassFile? {
        val metadata = klass.getAnnotation(Metadata::class.java) ?: return null
        // The numbers are the kind values of Kotlin's Metadata annotation. Any other value maps to
        // UNKNOWN rather than failing.
        val kind = when (metadata.kind) {
            1 -> HeaderKind.CLASS
            2 -> HeaderKind.FILE_FACADE
            3 -> HeaderKind.SYNTHETIC_CLASS
            4 -> HeaderKind.MULTIFILE_CLASS
            5 -> HeaderKind.MULTIFILE_CLASS_PART
            else -> HeaderKind.UNKNOWN
        }
        // Only data1 goes into the header.
        return KotlinClassFile(klass, KotlinClassFile.Header(kind, metadata.data1))
    }
}
