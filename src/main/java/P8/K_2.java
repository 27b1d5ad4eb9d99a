package P8;

/**
 * A reflected property with its lazily computed getter.
 */
public final class K_2 {
    public final L_2 owner;

    public K_2(L_2 owner) {
        // Stored as given, with no null check.
        this.owner = owner;
    }
}
