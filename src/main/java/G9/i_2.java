package G9;

import java.util.Collection;

/**
 * The components that load the members of deserialized classes.
 */
public final class i_2 {
    public final Loader e;

    /**
     * No null check, so a null loader is held as is.
     */
    public i_2(Loader e) {
        this.e = e;
    }

    /** Loads the members of a class by name. */
    public interface Loader {
        Collection q(Object owner, q9.f_2 nameResolver);
    }
}
