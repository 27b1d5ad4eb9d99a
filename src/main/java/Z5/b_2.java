package Z5;

/**
 * Name lookups.
 */
public final class b_2 {
    private b_2() {
    }

    /** The name at the index. */
    public static t9.f_2 s(q9.f_2 resolver, int index) {
        // index must lie within resolver.strings, or ArrayIndexOutOfBoundsException is thrown;
        // example: index 2 reads strings[2].
        return new t9.f_2(resolver.strings[index]);
    }
}
