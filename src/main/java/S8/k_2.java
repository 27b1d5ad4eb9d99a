package S8;

/**
 * Makes the built-ins.
 */
public interface k_2 {
    /**
     * Returns the built-ins as an Object, so callers cast it.
     */
    Object invoke();
}
