/*
 * Maps each parameter name to its decoded values, keeping names in insertion order.
 */
package paramsets;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Decoded parameter values by name.
 */
public final class ParameterSet {
    public final Map<String, List<String>> values = new LinkedHashMap<>();

    /**
     * Returns a read-only view that still reflects later changes to values.
     */
    public Set<Map.Entry<String, List<String>>> entries() {
        return Collections.unmodifiableSet(this.values.entrySet());
    }
}
