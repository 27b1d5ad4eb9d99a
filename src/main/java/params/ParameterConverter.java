/*
 * Builds a ParameterSet from a builder's raw values. Each key and each value goes through
 * UrlCodec.decode, and each key keeps its values in their original order.
 */
package params;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import paramsets.ParameterSet;
import urlparams.ParametersBuilder;
import urlparams.UrlCodec;

/**
 * Turns encoded parameters into decoded ones.
 */
public final class ParameterConverter {
    private ParameterConverter() {
    }

    public static ParameterSet toParameterSet(ParametersBuilder builder) {
        ParameterSet set = new ParameterSet();
        for (Map.Entry<String, List<String>> entry : builder.values.entrySet()) {
            // The list is sized to the entry's value count.
            List<String> decoded = new ArrayList<>(entry.getValue().size());
            for (String value : entry.getValue()) {
                decoded.add(UrlCodec.decode(0, 0, 11, value));
            }
            // If two raw keys decode to the same text, the later one's list replaces the earlier
            // one, because put overwrites.
            set.values.put(UrlCodec.decode(0, 0, 15, entry.getKey()), decoded);
        }
        return set;
    }
}
