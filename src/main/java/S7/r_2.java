package S7;

/**
 * A holder whose value is read once.
 */
public final class r_2 {
    public final Object c;

    public r_2(Object value) {
        // Set once at construction; c is final.
        this.c = value;
    }
}
