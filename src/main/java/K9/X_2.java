package K9;

/**
 * A lazily refined type constructor.
 */
public final class X_2 {
    public final U_2 constructor;

    public X_2(U_2 constructor) {
        this.constructor = constructor;
    }

    /**
     * Returns the constructor given at creation; nothing is refined on call.
     */
    public U_2 f() {
        return this.constructor;
    }
}
