package v3;

/**
 * Error output of the coroutine scopes.
 */
public final class d_2 {
    private d_2() {
    }

    /**
     * An error that no handler of the scope took: printed with its stack trace.
     */
    public static void f(Throwable e) {
        e.printStackTrace();
    }
}
