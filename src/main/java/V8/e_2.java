package V8;

/**
 * A class declaration.
 */
public interface e_2 extends g_2 {
}
