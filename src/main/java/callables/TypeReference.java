package callables;

/**
 * A callable declaration.
 */
public interface TypeReference {
}
