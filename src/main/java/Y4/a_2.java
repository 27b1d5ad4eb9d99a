package Y4;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings shared across the runtime, by key.
 */
public final class a_2 {
    /**
     * A plain HashMap: unsynchronized, so use from several threads needs outside locking; null
     * keys and values are allowed.
     */
    public final Map<String, Object> values = new HashMap<>();
}
