package descriptors;

/**
 * The getter of a property.
 */
public interface PropertyGetterVisitor extends callables.TypeReference {
}
