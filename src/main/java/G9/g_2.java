package G9;

import java.util.HashSet;
import java.util.Set;

/**
 * The class ids that a class deserializer skips.
 */
public final class g_2 {
    /** Ids of classes that are not deserialized here (built-ins). */
    public static final Set c = new HashSet();

    /**
     * No instances; c is one mutable HashSet shared by all callers and starts empty.
     */
    private g_2() {
    }
}
