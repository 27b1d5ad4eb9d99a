package P8;

/**
 * A reflected declaration.
 */
public class L_2 {
}
