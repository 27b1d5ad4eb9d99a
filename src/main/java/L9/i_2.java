/*
 * Stores the supplier of supertypes without calling it here.
 */
package L9;

import kotlin.jvm.functions.Function0;

/**
 * Supertypes computed on demand.
 */
public final class i_2 {
    public final Function0 b;

    public i_2(Function0 supplier) {
        this.b = supplier;
    }
}
