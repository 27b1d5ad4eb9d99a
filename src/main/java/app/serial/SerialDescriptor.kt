package app.serial

/** Describes the serial form of a type. */
interface SerialDescriptor {
    /**
     * The type's name, for example "kotlin.String" for String.
     */
    val serialName: String
}
