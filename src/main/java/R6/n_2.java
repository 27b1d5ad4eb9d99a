package R6;

/**
 * A view of a value holder.
 */
public final class n_2 {
    public final e0.f_2 holder;

    /**
     * Keeps the holder itself, not a copy of its value.
     */
    public n_2(e0.f_2 holder) {
        this.holder = holder;
    }
}
