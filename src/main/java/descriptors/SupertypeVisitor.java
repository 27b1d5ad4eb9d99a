package descriptors;

/**
 * A supertype of a class.
 */
public interface SupertypeVisitor {
}
