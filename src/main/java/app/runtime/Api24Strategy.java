package app.runtime;

/** The compat helper picked on API 24 and above. */
public class Api24Strategy extends app.compat.CompatHelper {
    /**
     * Adds nothing; variant goes straight to CompatHelper.
     */
    public Api24Strategy(int variant) {
        super(variant);
    }
}
