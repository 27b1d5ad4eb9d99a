/*
 * Wraps one source object, which b() hands back unchanged.
 */
package K9;

/**
 * A source of types.
 */
public final class i_2 {
    public final Object source;

    public i_2(Object source) {
        this.source = source;
    }

    public Object b() {
        return this.source;
    }
}
