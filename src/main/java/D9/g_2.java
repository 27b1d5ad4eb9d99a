package D9;

import java.util.ArrayList;

/**
 * Collects the members that a class inherits without declaring them.
 */
public final class g_2 {
    public final ArrayList collected;
    public final h_2 scope;

    public g_2(ArrayList collected, h_2 scope) {
        this.collected = collected;
        this.scope = scope;
    }

    /** Takes a fake override into the collected members. */
    public void add(Object member) {
        // Appended in call order; the ArrayList keeps duplicates, so the same member added twice
        // appears twice.
        this.collected.add(member);
    }
}
