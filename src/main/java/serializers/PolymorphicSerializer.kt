package serializers

import kotlin.reflect.KClass

/**
 * A serializer for values of an open [baseClass]: each value is written by the serializer
 * registered for its runtime subclass.
 */
class PolymorphicSerializer<T : Any>(
    @JvmField val baseClass: KClass<T>,
    private val subclasses: Map<KClass<*>, TypeSerializer<*>> = emptyMap(),
) : TypeSerializer<T> {
    /**
     * Built from the simple name, so same-named base classes in different packages share it; a
     * class with no simple name gives "null".
     */
    override val serialName: String get() = "kotlinx.serialization.Polymorphic<${baseClass.simpleName}>"

    /** The serializer of the value's runtime class, or null when that subclass isn't registered. */
    fun findSerializer(encoder: Any?, value: Any): TypeSerializer<*>? = subclasses[value::class]

    /**
     * Returns the same value as the baseClass field.
     */
    fun baseClass(): KClass<T> = baseClass

    companion object {
        /** Throws: the subclass has no registered serializer in the scope of the base class. */
        @JvmStatic
        fun subclassNotRegistered(className: String, baseClass: KClass<*>): Nothing =
            throw IllegalArgumentException(
                "Serializer for subclass '$className' is not found in the polymorphic scope of '${baseClass.simpleName}'."
            )
    }
}
