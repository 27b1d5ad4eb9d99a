package app.serial

/** Collects the elements and annotations of a class descriptor. */
class SerialDescriptorBuilder(@JvmField val serialName: String) {
    @JvmField
    val elementNames = ArrayList<String>()
    @JvmField
    val elementDescriptors = ArrayList<SerialDescriptor>()
    @JvmField
    var annotations: List<Annotation> = emptyList()

    companion object {
        /** Adds an element; element names are unique. */
        @JvmStatic
        fun element(builder: SerialDescriptorBuilder, name: String, descriptor: SerialDescriptor) {
            // A duplicate throws IllegalArgumentException before either list changes.
            require(name !in builder.elementNames) { "Element with name '$name' is already registered in ${builder.serialName}" }
            // Names and descriptors line up by index, so always add both or neither.
            builder.elementNames.add(name)
            builder.elementDescriptors.add(descriptor)
        }
    }
}
