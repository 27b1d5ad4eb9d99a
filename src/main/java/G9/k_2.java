package G9;

/**
 * The context of a deserialized class: its components and name resolver.
 */
public final class k_2 {
    public final Object a;
    public final Object b;

    /**
     * Both parts are held as plain Objects, so users must cast them back.
     */
    public k_2(Object components, Object nameResolver) {
        this.a = components;
        this.b = nameResolver;
    }
}
