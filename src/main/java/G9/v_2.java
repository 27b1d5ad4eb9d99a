package G9;

/**
 * A lazily computed part of a deserialized class.
 */
public final class v_2 {
    public final Object value;

    public v_2(Object value) {
        this.value = value;
    }

    /**
     * Returns the value given to the constructor; nothing is computed on call.
     */
    public Object d() {
        return this.value;
    }
}
