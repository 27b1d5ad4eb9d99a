package variance;

/**
 * Projection kinds of a type argument: 0 is "in", 1 is invariant (no label), 2 is "out".
 */
public final class Quantifier {
    private Quantifier() {
    }

    public static String label(int kind) {
        switch (kind) {
            case 0:
                return "in";
            case 2:
                return "out";
            // Kind 1 and any unknown kind give no label.
            default:
                return "";
        }
    }
}
