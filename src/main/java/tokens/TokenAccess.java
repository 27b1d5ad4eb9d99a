/*
 * Keeps one process-wide token in a static field: setCurrent replaces it, current returns it, and
 * it is null until set.
 */
package tokens;

/**
 * The current access token, if any.
 */
public final class TokenAccess {
    private static com.facebook.a_2 current;

    private TokenAccess() {
    }

    public static com.facebook.a_2 current() {
        return current;
    }

    public static void setCurrent(com.facebook.a_2 token) {
        current = token;
    }
}
