package K9;

/**
 * A Kotlin type.
 */
public abstract class x_2 {
    /** The members of the type. */
    public abstract D9.n_2 S0();
}
