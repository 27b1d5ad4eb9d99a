package app.render;

public enum ParenthesisPolicy {
    /**
     * 3 has the low bit set, so neither flag is on. 2 leaves it clear, so only
     * parenthesizeWhenEmpty is on.
     */
    NO_ARGUMENTS(3),
    UNLESS_EMPTY(2),
    ALWAYS_PARENTHESIZED(true, true);

    public final boolean alwaysParenthesized;
    public final boolean parenthesizeWhenEmpty;

    ParenthesisPolicy(boolean parenthesizeWhenEmpty, boolean alwaysParenthesized) {
        this.parenthesizeWhenEmpty = parenthesizeWhenEmpty;
        this.alwaysParenthesized = alwaysParenthesized;
    }

    // A set lowest bit of the flags turns the first option off.
    ParenthesisPolicy(int flags) {
        this((flags & 1) == 0, false);
    }
}
