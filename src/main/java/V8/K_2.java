package V8;

/**
 * A holder of the function that makes a scope for a kotlin type refiner.
 */
public final class K_2 {
    public final Object b;

    public K_2(Object scopeFactory) {
        // Held as an Object, so callers cast it back to the factory.
        this.b = scopeFactory;
    }
}
