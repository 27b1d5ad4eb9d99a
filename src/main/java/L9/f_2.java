package L9;

/**
 * A kotlin type refiner.
 */
public final class f_2 {
    /** The refiner that leaves types as they are. */
    public static final f_2 a = new f_2();
}
