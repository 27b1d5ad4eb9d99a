package descriptors;

/**
 * A class declaration.
 */
public interface ClassMetadata {
}
