package classes

import app.ads2.createSerializer
import app.ads2.findSerializer
import app.ads2.serializersForTypes
import results.ErrorMarker
import serializers.NullableSerializer
import serializers.SerializersModule
import serializers.TypeSerializer
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * A cache of looked-up serializers by class (and type arguments), nullable or not. A failed
 * parameterized lookup is kept as an ErrorMarker.
 */
class ClassLookup(private val nullable: Boolean) {
    private val byClass = ConcurrentHashMap<KClass<*>, Any>()
    private val byType = ConcurrentHashMap<Pair<KClass<*>, List<KType>>, Any>()

    /** The class's serializer, or null when it has none. */
    fun get(kClass: KClass<*>): TypeSerializer<*>? {
        // A miss is cached as ErrorMarker too, so a class without a serializer is not searched
        // again.
        val found = byClass.getOrPut(kClass) { findSerializer(kClass)?.let { wrap(it) } ?: ErrorMarker }
        // ErrorMarker is not a serializer, so the cast turns it into null.
        return found as? TypeSerializer<*>
    }

    /**
     * The serializer of the class with these type arguments, or ErrorMarker when one can't be
     * made.
     */
    fun getParameterized(kClass: KClass<*>, types: List<KType>): Any =
        byType.getOrPut(kClass to types) {
            try {
                // A type argument with no serializer fails the whole lookup.
                val arguments = serializersForTypes(SerializersModule(), types, false) ?: return@getOrPut ErrorMarker
                createSerializer(kClass, types, arguments)?.let { wrap(it) } ?: ErrorMarker
            } catch (e: IllegalArgumentException) {
                ErrorMarker
            }
        }

    private fun wrap(serializer: TypeSerializer<*>): TypeSerializer<*> =
        if (nullable) NullableSerializer<Any?>(serializer) else serializer
}
