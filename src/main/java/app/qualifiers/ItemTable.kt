package app.qualifiers

/** Qualifiers computed per type index; an entry is null where none was computed. */
class ItemTable(@JvmField val items: Array<Any?>)
