package U8;

/**
 * The JVM built-ins, made once by their initializer.
 */
public final class i_2 {
    public S8.k_2 f;

    public i_2(S8.k_2 initializer) {
        // f is not final, so the initializer can be replaced after construction.
        this.f = initializer;
    }
}
