package classifiers;

/**
 * A classifier declaration: a class or a type alias.
 */
public interface ClassifierVisitor {
}
