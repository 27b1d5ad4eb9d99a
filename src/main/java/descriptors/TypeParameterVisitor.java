package descriptors;

/**
 * A type parameter declaration.
 */
public interface TypeParameterVisitor {
}
