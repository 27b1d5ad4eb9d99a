package t9;

/**
 * A simple name.
 */
public class f_2 {
}
