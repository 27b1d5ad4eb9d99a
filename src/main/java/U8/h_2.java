package U8;

/**
 * The built-in types of the JVM.
 */
public class h_2 {
}
