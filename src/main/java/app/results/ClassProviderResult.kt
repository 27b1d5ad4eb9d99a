package app.results

/** What a class finder found: [kind] 6 holds a Kotlin class file. */
class ClassProviderResult(@JvmField val kind: Int, @JvmField val value: Any?)
