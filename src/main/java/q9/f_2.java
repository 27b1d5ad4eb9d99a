package q9;

/**
 * Resolves the name indices of serialized declarations.
 */
public final class f_2 {
    public final String[] strings;

    public f_2(String[] strings) {
        // Indexed by the name indices that the serialized declarations hold.
        this.strings = strings;
    }
}
