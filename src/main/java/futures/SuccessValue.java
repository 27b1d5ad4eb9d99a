package futures;

/**
 * The state of a future completed with a value.
 */
public final class SuccessValue {
    /**
     * May be null; a null value still marks the future done.
     */
    public final Object value;

    public SuccessValue(Object value) {
        this.value = value;
    }
}
