package e0;

/**
 * A value holder.
 */
public final class f_2 {
    /**
     * Set once in the constructor; may be null.
     */
    public final Object value;

    public f_2(Object value) {
        this.value = value;
    }
}
