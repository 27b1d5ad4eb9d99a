package app.metadata

import app.model.Name

/** A property declaration. */
interface PropertyDescriptor {
    /**
     * A simple name. FqName.child turns it into a qualified one.
     */
    fun getName(): Name
}
