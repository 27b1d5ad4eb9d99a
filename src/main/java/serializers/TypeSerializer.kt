package serializers

import kotlin.reflect.KClass

/**
 * A serializer found for a type by the generic serializer lookup: the class it serializes, and
 * the serializers of its type arguments. The app's own data goes through Gson; these only name
 * what the lookup resolved.
 */
interface TypeSerializer<T> {
    /**
     * This names the serialized type, and wrappers build on it, e.g. NullableSerializer appends
     * "?".
     */
    val serialName: String
}

/** A class's own serializer, as its companion's serializer() method returns it. */
class ClassSerializer<T>(@JvmField val kClass: KClass<*>, @JvmField val target: Any) : TypeSerializer<T> {
    /**
     * Local and anonymous classes have no qualified name, so they fall back to toString().
     */
    override val serialName: String get() = kClass.qualifiedName ?: kClass.toString()
}

/** A built-in serializer of a primitive or String. */
class PrimitiveSerializer<T>(@JvmField val kClass: KClass<*>) : TypeSerializer<T> {
    /**
     * Int gives "kotlin.Int" and String gives "kotlin.String".
     */
    override val serialName: String get() = "kotlin." + kClass.simpleName
}

/** Kind 0 a List (ArrayList), 1 a HashSet, 2 a Set (LinkedHashSet) of [element]. */
class CollectionSerializer<T>(@JvmField val element: TypeSerializer<*>, @JvmField val kind: Int) : TypeSerializer<T> {
    /**
     * kind indexes this list: only 0 to 2 are valid, and any other value throws
     * IndexOutOfBoundsException.
     */
    override val serialName: String
        get() = listOf("kotlin.collections.ArrayList", "kotlin.collections.HashSet", "kotlin.collections.LinkedHashSet")[kind]
}

/** Kind 0 a HashMap, 1 a Map (LinkedHashMap). */
class MapSerializer<T>(@JvmField val key: TypeSerializer<*>, @JvmField val value: TypeSerializer<*>, @JvmField val kind: Int) :
    TypeSerializer<T> {
    /**
     * Any kind other than 0 names a LinkedHashMap.
     */
    override val serialName: String
        get() = if (kind == 0) "kotlin.collections.HashMap" else "kotlin.collections.LinkedHashMap"
}

/** Kind 0 a Map.Entry, 1 a Pair. */
class PairSerializer<T>(@JvmField val first: TypeSerializer<*>, @JvmField val second: TypeSerializer<*>, @JvmField val kind: Int) :
    TypeSerializer<T> {
    /**
     * Any kind other than 0 names a Pair.
     */
    override val serialName: String get() = if (kind == 0) "kotlin.collections.Map.Entry" else "kotlin.Pair"
}

/**
 * A Triple, made from the serializers of its three components.
 */
class TripleSerializer<T>(
    @JvmField val first: TypeSerializer<*>,
    @JvmField val second: TypeSerializer<*>,
    @JvmField val third: TypeSerializer<*>,
) : TypeSerializer<T> {
    override val serialName: String get() = "kotlin.Triple"
}

/**
 * elementClass holds the array's element class, which the name "kotlin.Array" doesn't carry.
 */
class ArraySerializer<T>(@JvmField val elementClass: KClass<*>, @JvmField val element: TypeSerializer<*>) : TypeSerializer<T> {
    override val serialName: String get() = "kotlin.Array"
}

/** The nullable form of [delegate]. */
class NullableSerializer<T>(@JvmField val delegate: TypeSerializer<*>) : TypeSerializer<T> {
    /**
     * Wrapping twice adds two marks, e.g. "kotlin.Int??".
     */
    override val serialName: String get() = delegate.serialName + "?"
}
