package classes

import serializers.SerializerRegistry
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * The class that a type stands for.
 */
object KClassFactory {
    @JvmStatic
    fun getKClass(type: KType): KClass<*> = SerializerRegistry.classOf(type)
}
