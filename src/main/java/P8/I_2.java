package P8;

/**
 * A reflected callable with its lazily computed parts.
 */
public final class I_2 {
    public final J_2 owner;

    public I_2(J_2 owner) {
        // Stored as given, with no null check.
        this.owner = owner;
    }
}
