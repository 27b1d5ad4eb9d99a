package P8;

/**
 * A reflected property with its lazily computed setter.
 */
public final class M_2 {
    public final N_2 owner;

    public M_2(N_2 owner) {
        // Stored as given, with no null check.
        this.owner = owner;
    }
}
