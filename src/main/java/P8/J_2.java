package P8;

/**
 * A reflected declaration.
 */
public class J_2 {
}
