package app.context

/** The context of a Java class resolver: its shared components. */
class ClassContextHolder(@JvmField val components: Any?)
