package P8;

/**
 * A reflected declaration.
 */
public class N_2 {
}
