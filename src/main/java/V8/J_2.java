package V8;

/**
 * A property declaration.
 */
public interface J_2 extends j_2 {
}
