/*
 * Throws a NullPointerException that names the parameter when a value declared non-null arrives as
 * null; otherwise it returns with no effect.
 */
package checks;

/**
 * Parameter checks.
 */
public final class ParamChecks {
    private ParamChecks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
