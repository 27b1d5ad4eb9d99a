package descriptors;

/**
 * A type alias declaration.
 */
public interface TypeAliasVisitor {
}
