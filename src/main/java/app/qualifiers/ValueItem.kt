package app.qualifiers

/** The nullability and mutability qualifiers of one type position. */
class ValueItem(@JvmField val nullable: Boolean?, @JvmField val mutable: Boolean?) {
    companion object {
        /**
         * Both qualifiers are null: nothing is known about nullability or mutability.
         */
        @JvmField
        val DEFAULT = ValueItem(null, null)
    }
}
