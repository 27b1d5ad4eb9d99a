package c8;

/**
 * A lazy value already computed.
 */
public final class c_2 implements d_2 {
    public final Object value;

    public c_2(Object value) {
        this.value = value;
    }

    /**
     * Returns the stored value with no further work.
     */
    public Object d() {
        return this.value;
    }
}
