package serializers

import classes.ClassLookup
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Finds the serializer of a class: its companion's generated serializer() method, else a
 * built-in one. Lookups are cached per class, with and without type arguments, nullable or not.
 */
object SerializerRegistry {
    /**
     * Each built-in is a PrimitiveSerializer named after its class, e.g. Int gives "kotlin.Int".
     */
    @JvmField
    val builtins: Map<KClass<*>, TypeSerializer<*>> = listOf(
        String::class, Char::class, Double::class, Float::class, Long::class, Int::class, Short::class,
        Byte::class, Boolean::class, Unit::class,
    ).associateWith { PrimitiveSerializer<Any?>(it) }

    /**
     * There are four caches, so nullable and non-null, plain and parameterized lookups of one
     * class never share an entry.
     */
    @JvmField
    val classCache = ClassLookup(nullable = false)

    @JvmField
    val nullableClassCache = ClassLookup(nullable = true)

    @JvmField
    val parameterizedCache = ClassLookup(nullable = false)

    @JvmField
    val nullableParameterizedCache = ClassLookup(nullable = true)

    /**
     * The serializer that [kClass]'s companion object makes with these argument serializers, or
     * null when the class has none.
     */
    @JvmStatic
    fun compiledSerializer(kClass: KClass<*>, vararg arguments: TypeSerializer<*>): TypeSerializer<*>? {
        // Only a companion whose field is named Companion is found; a missing or differently named
        // companion gives null.
        val companion = try {
            // isAccessible lets a private field be read, and get(null) works because the field is
            // static.
            kClass.java.getDeclaredField("Companion").apply { isAccessible = true }.get(null)
        } catch (e: ReflectiveOperationException) {
            return null
        } ?: return null
        // Matched only by name and parameter count among public methods; the first match wins.
        val method = companion.javaClass.methods.firstOrNull {
            it.name == "serializer" && it.parameterTypes.size == arguments.size
        } ?: return null
        // An exception thrown inside serializer() is outside the try above, so it reaches the
        // caller as InvocationTargetException.
        val made = method.invoke(companion, *arguments) ?: return null
        // A result that isn't a TypeSerializer is wrapped together with the class it came from.
        return made as? TypeSerializer<*> ?: ClassSerializer<Any?>(kClass, made)
    }

    /** The class a type stands for. */
    @JvmStatic
    fun classOf(type: KType): KClass<*> =
        type.classifier as? KClass<*> ?: throw IllegalArgumentException("Only KClass supported as classifier, got ${type.classifier}")

    /** Throws: the class has no serializer. */
    @JvmStatic
    fun notRegistered(kClass: KClass<*>): Nothing =
        throw IllegalArgumentException("Serializer for class '${kClass.simpleName}' is not found.")
}
