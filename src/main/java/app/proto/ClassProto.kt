package app.proto

/** A serialized class: the annotations it carries. */
interface ClassProto {
    /**
     * Entries may be null, so check each one before use.
     */
    val annotations: List<Any?>
}
