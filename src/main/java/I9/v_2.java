package I9;

/**
 * The lazy members of a deserialized class.
 */
public final class v_2 {
    public final G9.k_2 l;
    public final Object m;

    /**
     * Stored as given, with no null checks.
     */
    public v_2(G9.k_2 context, Object owner) {
        this.l = context;
        this.m = owner;
    }
}
