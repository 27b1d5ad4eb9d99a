package app.runtime;

/** The compat helper picked on API 28 and above. */
public class Api28Strategy extends Api26Strategy {
    /**
     * Adds nothing; variant passes through every level unchanged.
     */
    public Api28Strategy(int variant) {
        super(variant);
    }
}
