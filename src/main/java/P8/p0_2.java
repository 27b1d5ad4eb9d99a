package P8;

/**
 * A reflected type: the Kotlin type and how its Java type is computed.
 */
public final class p0_2 {
    public final K9.x_2 type;
    public final Object computeJavaType;

    public p0_2(K9.x_2 type, Object computeJavaType) {
        // Both parts are stored as given; computeJavaType is held as an Object.
        this.type = type;
        this.computeJavaType = computeJavaType;
    }
}
