package c8;

/**
 * A lazy value.
 */
public interface d_2 {
}
