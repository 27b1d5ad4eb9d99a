package K9;

/**
 * The types of a source.
 */
public final class g_2 {
    public final Object types;

    /**
     * Stored as given; types may be any Object, null included.
     */
    public g_2(Object types) {
        this.types = types;
    }
}
