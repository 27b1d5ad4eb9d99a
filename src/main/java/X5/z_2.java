package X5;

/**
 * A group built from a component's heartbeat settings.
 */
public final class z_2 {
    public final Object settings;

    public z_2(Object settings) {
        // Stored as given, as an Object.
        this.settings = settings;
    }
}
