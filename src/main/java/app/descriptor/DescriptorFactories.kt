package app.descriptor

/** Shared descriptor parts. */
object DescriptorFactories {
    /** The source of a declaration that has none. */
    @JvmField
    val NO_SOURCE: Any = Any()
}
