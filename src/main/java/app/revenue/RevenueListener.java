package app.revenue;

import java.util.List;
import java.util.Set;

/**
 * Values by name (header-like): append, read all of a name, the names and entries, emptiness.
 */
public interface RevenueListener {
    /**
     * Appends to, rather than replaces, the values under the name.
     */
    void m1(String name, Iterable values);

    List getItems();

    Set n();

    Set names();

    List a0(String name);

    boolean isEffectivelyEmpty();
}
