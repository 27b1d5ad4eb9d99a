package types;

/**
 * The return type given to a copied callable.
 */
public interface TypeKind {
}
