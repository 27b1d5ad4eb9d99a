package descriptors;

/**
 * A function declaration.
 */
public interface FunctionVisitor extends callables.TypeReference {
}
