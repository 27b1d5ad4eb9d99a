package W8;

/**
 * Something that carries annotations.
 */
public interface a_2 {
    h_2 f();
}
