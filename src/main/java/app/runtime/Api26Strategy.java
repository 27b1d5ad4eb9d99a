package app.runtime;

/** The compat helper picked on API 26 and above. */
public class Api26Strategy extends Api24Strategy {
    /**
     * Adds nothing; variant passes through to CompatHelper unchanged.
     */
    public Api26Strategy(int variant) {
        super(variant);
    }
}
