// Stand-in for the AndroidX WebKit API feature (shrunk name f2.c_2): a named feature and the registry of all of them; the host has no WebView provider, so none is registered.
package f2;

import java.util.LinkedHashSet;
import java.util.Set;

public class c_2 implements g_2 {
    /** Every registered feature. */
    public static final Set<g_2> c = new LinkedHashSet<>();

    public final String a;

    public c_2(String name) {
        this.a = name;
        c.add(this);
    }

    /** Whether the framework supports this feature: no framework WebView here. */
    public boolean a() {
        return false;
    }

    /** Whether the WebView provider supports this feature: there is none here. */
    public boolean b() {
        return false;
    }
}
