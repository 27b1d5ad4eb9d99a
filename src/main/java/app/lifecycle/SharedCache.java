/*
 * Holds one static raw HashMap, created empty, shared by every user of the class.
 */
package app.lifecycle;

import java.util.HashMap;

public abstract class SharedCache {
    public static final HashMap cache = new HashMap(0);
}
