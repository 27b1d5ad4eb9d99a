package serializers

/**
 * The serializers registered for types that have none of their own. The app registers none.
 */
class SerializersModule
