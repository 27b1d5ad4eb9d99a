package urlparams;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Parameter values by name, in the order they were added.
 */
public final class ParametersBuilder {
    /**
     * LinkedHashMap keeps names in first-added order, and each list keeps its values in the order
     * they were appended.
     */
    public final Map<String, List<String>> values = new LinkedHashMap<>();

    /** The values of the name, or null when it has none. */
    public List<String> getAll(String name) {
        return this.values.get(name);
    }

    public void appendAll(String name, Iterable<String> items) {
        List<String> list = this.values.get(name);
        // The list is created even when items is empty, so the name then maps to an empty list.
        if (list == null) {
            list = new ArrayList<>();
            this.values.put(name, list);
        }
        for (String item : items) {
            list.add(item);
        }
    }
}
