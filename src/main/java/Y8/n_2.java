package Y8;

/**
 * A named declaration.
 */
public interface n_2 {
    t9.f_2 getName();
}
