package A9;

/**
 * ChildrenProvider reads a before its first mapping, so this class is set up by then.
 */
public final class e_2 {
    /**
     * A static int starts at 0 until something writes it.
     */
    public static int a;
}
