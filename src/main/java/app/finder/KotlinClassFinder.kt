package app.finder

import app.header.HeaderKind
import app.metadata.version.MetadataVersion
import app.model.ClassId
import app.results.ClassProviderResult
import app.source.KotlinClassFile

/** Finds classes with their Kotlin metadata through [classLoader]. */
class KotlinClassFinder(@JvmField val classLoader: ClassLoader) {

    /** The class file of [classId], or null when it can't be loaded or its metadata is newer than [version]. */
    fun findClass(classId: ClassId, version: MetadataVersion): ClassProviderResult? {
        val pkg = classId.packageFqName()
        // Nested classes need their binary name, for example Outer.Inner becomes Outer$Inner.
        val relative = classId.relativeClassName().asString().replace('.', '$')
        // A class in the root package has no package prefix.
        val name = if (pkg.isRoot()) relative else pkg.asString() + "." + relative
        val klass = try {
            // False means the class is loaded without running its static initializers.
            Class.forName(name, false, classLoader)
        } catch (e: ClassNotFoundException) {
            // Only a missing class yields null; other loading errors still propagate.
            return null
        }
        val metadata = klass.getAnnotation(Metadata::class.java)
        // A class without the Metadata annotation, or with an unlisted kind number, maps to
        // UNKNOWN.
        val kind = when (metadata?.kind) {
            1 -> HeaderKind.CLASS
            2 -> HeaderKind.FILE_FACADE
            3 -> HeaderKind.SYNTHETIC_CLASS
            4 -> HeaderKind.MULTIFILE_CLASS
            5 -> HeaderKind.MULTIFILE_CLASS_PART
            else -> HeaderKind.UNKNOWN
        }
        val mv = metadata?.metadataVersion
        // This accepts a major up to one above the given one; for example, with major 1, metadata
        // 2.x passes and 3.x is rejected. An array shorter than two is accepted.
        if (mv != null && mv.size >= 2 && (mv[0] > version.major + 1)) {
            return null
        }
        return ClassProviderResult(6, KotlinClassFile(klass, KotlinClassFile.Header(kind, metadata?.data1)))
    }
}
