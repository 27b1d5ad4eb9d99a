package descriptors;

/**
 * A receiver or parameter type.
 */
public interface TypeVisitor {
}
