package app.ads2;

import java.util.Collection;

/**
 * The default-argument form of a member scope's lookup: with both filters left out (mask 3), every
 * member that the scope holds.
 */
public final class g_2 {
    /**
     * kindFilter and defaults are not read; the whole contributed collection is returned.
     */
    public static Collection f(D9.n_2 scope, Object kindFilter, int defaults) {
        return scope.getContributedDescriptors();
    }
}
