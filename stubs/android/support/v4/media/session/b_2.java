// Stand-in for a shrunk utility class the code names here (its cookie parser; the class itself is not served).
package android.support.v4.media.session;

import java.util.LinkedHashMap;
import java.util.Map;

public final class b_2 {
    private b_2() {
    }

    /** A Cookie header ("a=1; b=2") as a map from name to value; parts without '=' are skipped. */
    public static Map<String, String> l(String cookie) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String part : cookie.split(";")) {
            int eq = part.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            map.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
        }
        return map;
    }
}
