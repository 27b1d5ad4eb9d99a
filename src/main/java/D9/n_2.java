package D9;

import java.util.Collection;

/**
 * A member scope.
 */
public interface n_2 {
    /** Every member the scope holds. */
    Collection getContributedDescriptors();
}
