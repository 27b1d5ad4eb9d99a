package app.qualifiers

/** The attributes of an annotation class: the type it annotates, if known. */
class ValueAttrs(@JvmField val type: Any?)
