package app.dispatch2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds a read-only map; a key put twice keeps its first value.
 */
public final class SparseTable {
    private final Map<Object, Object> entries;
    private Map<Object, Object> built;

    public SparseTable(byte flags, int expectedSize) {
        this.entries = new LinkedHashMap<>(expectedSize);
    }

    public void put(Object key, Object value) {
        if (!this.entries.containsKey(key)) {
            this.entries.put(key, value);
        }
    }

    public Map<Object, Object> build() {
        if (this.built == null) {
            this.built = Collections.unmodifiableMap(new LinkedHashMap<>(this.entries));
        }
        return this.built;
    }
}
