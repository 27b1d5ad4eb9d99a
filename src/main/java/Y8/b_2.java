package Y8;

/**
 * A class declaration with its type constructor.
 */
public class b_2 {
    public final K9.U_2 typeConstructor;

    public b_2(K9.U_2 typeConstructor) {
        this.typeConstructor = typeConstructor;
    }

    /**
     * Returns the constructor given at creation.
     */
    public K9.U_2 u0() {
        return this.typeConstructor;
    }

    /** Computes the class's default type on first use. */
    public kotlin.jvm.functions.Function0 b;
}
