package Y8;

/**
 * A function declaration.
 */
public interface M_2 extends V8.j_2 {
}
