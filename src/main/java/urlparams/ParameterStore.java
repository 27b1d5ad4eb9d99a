package urlparams;

import java.util.List;
import java.util.Set;

/**
 * Parameters by name: all values of a name, appending, the names and the entries.
 */
public interface ParameterStore {
    /**
     * One name may have several values, kept in a list.
     */
    List getAll(String name);

    void appendAll(String name, Iterable values);

    Set entries();

    Set names();
}
