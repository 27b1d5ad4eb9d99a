package common;

/**
 * Computes a value, maybe failing.
 */
public interface ValueSupplier {
    /**
     * Unlike Runnable, returns a value and may throw checked exceptions.
     */
    Object compute() throws Exception;
}
