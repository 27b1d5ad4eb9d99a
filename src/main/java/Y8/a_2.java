package Y8;

/**
 * Holds the class declaration whose scope is being refined.
 */
public class a_2 {
    public final b_2 b;

    public a_2(b_2 descriptor) {
        // Held as given, with no null check.
        this.b = descriptor;
    }
}
