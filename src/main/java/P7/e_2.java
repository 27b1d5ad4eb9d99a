package P7;

/**
 * An HTTP client engine.
 */
public class e_2 {
}
