// Stand-in for the Facebook SDK's Logger (shrunk name s_2): the strings it replaces in log output.
package com.facebook.internal;

import java.util.HashMap;

public final class s_2 {
    /** Text to replace, mapped to its replacement. */
    public static final HashMap<String, String> d = new HashMap<>();

    private s_2() {
    }
}
