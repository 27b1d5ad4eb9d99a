package reflection;

/**
 * The class or package that declares the properties and functions referenced from it.
 */
public interface PropertyContainer {
}
