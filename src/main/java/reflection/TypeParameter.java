package reflection;

import java.util.List;

/** A type parameter as the reflection internals see it: its upper bounds. */
public interface TypeParameter {
    /**
     * Returned as a raw list, so its element type is not checked here.
     */
    List getUpperBounds();
}
