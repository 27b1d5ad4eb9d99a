package results

/**
 * Kept in a serializer cache where a lookup failed, so it is not tried again.
 */
object ErrorMarker
