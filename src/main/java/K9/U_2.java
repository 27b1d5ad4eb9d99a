/*
 * Holds a type constructor's supertypes as given, and t() returns that same collection.
 */
package K9;

import java.util.Collection;

/**
 * A type constructor: its supertypes.
 */
public class U_2 {
    public final Collection supertypes;

    public U_2(Collection supertypes) {
        this.supertypes = supertypes;
    }

    public Collection t() {
        return this.supertypes;
    }
}
