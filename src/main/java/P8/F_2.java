package P8;

/**
 * A reflected element with its value.
 */
public final class F_2 {
    public final Object value;

    public F_2(Object value) {
        this.value = value;
    }

    /**
     * Returns the value passed to the constructor.
     */
    public Object d() {
        return this.value;
    }
}
