package callables;

/**
 * The visibility of a declaration.
 */
public interface Visibility {
}
