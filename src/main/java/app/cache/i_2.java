package app.cache;

/**
 * The key an ImageKey is made for.
 */
public interface i_2 {
}
