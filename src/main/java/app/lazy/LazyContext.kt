package app.lazy

/** The context in which a class's lazy parts are deserialized. */
class LazyContext(@JvmField val context: Scope) {
    /** The components that the deserialization uses. */
    class Scope(@JvmField val components: Any?)
}
