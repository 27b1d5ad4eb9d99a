package descriptors;

/**
 * A value parameter declaration.
 */
public interface ValueParameterVisitor {
}
