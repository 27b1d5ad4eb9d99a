package descriptors;

/**
 * A constructor declaration.
 */
public interface ConstructorVisitor extends callables.TypeReference {
}
