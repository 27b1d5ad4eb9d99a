package playlists

import serializers.NullableSerializer
import serializers.TypeSerializer

/**
 * The nullable form of a looked-up serializer.
 */
object PlaylistRepository {
    /**
     * A serializer that is already nullable is returned as is, not wrapped a second time.
     */
    @JvmStatic
    fun nullable(serializer: TypeSerializer<*>): TypeSerializer<*> =
        serializer as? NullableSerializer<*> ?: NullableSerializer<Any?>(serializer)
}
