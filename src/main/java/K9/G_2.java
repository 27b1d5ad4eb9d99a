package K9;

/**
 * A holder of a type value.
 */
public final class G_2 {
    public final Object a_4;

    /**
     * Held as given; a_4 is final, so the holder never changes its value.
     */
    public G_2(Object value) {
        this.a_4 = value;
    }
}
