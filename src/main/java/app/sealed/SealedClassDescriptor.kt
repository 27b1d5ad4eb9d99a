package app.sealed

/** A sealed class to serialize polymorphically: [ref] and the annotations of its serializer. */
class SealedClassDescriptor(@JvmField val ref: Class<*>, @JvmField val subclasses: List<Annotation>)
