package C7;

/**
 * An action without arguments or result; WrappedAction runs it as a Function0.
 */
public interface Action {
    /**
     * Takes nothing and returns nothing, so any effect goes through side effects.
     */
    void invoke();
}
