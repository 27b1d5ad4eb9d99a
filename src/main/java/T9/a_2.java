package T9;

/**
 * The neighbours of a node in a depth-first traversal.
 */
public interface a_2 {
    Iterable j(Object current);
}
