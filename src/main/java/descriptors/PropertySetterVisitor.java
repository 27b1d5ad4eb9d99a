package descriptors;

/**
 * The setter of a property.
 */
public interface PropertySetterVisitor extends callables.TypeReference {
}
