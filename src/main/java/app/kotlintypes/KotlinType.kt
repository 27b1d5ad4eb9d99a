package app.kotlintypes

/** A type: its constructor names the declaration it stands for. */
interface KotlinType {
    /**
     * This is never null, but the declaration it gives may be.
     */
    fun typeConstructor(): Constructor

    interface Constructor {
        /** The class or type parameter, or null for a type with none (an intersection). */
        fun declarationDescriptor(): Any?
    }
}
