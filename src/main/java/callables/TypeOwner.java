package callables;

/**
 * The declaration that owns a copied callable.
 */
public interface TypeOwner {
}
