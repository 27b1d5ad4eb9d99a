package app.runtime;

/** The compat helper picked on API 30 and above. */
public class Api30Strategy extends Api28Strategy {
    /**
     * Adds nothing; variant reaches CompatHelper unchanged.
     */
    public Api30Strategy(int variant) {
        super(variant);
    }
}
