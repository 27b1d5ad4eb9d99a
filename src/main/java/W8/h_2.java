package W8;

/**
 * The annotations of a declaration.
 */
public interface h_2 {
}
