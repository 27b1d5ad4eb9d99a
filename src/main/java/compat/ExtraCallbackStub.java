package compat;

/**
 * The binder a controller callback listens on for extra session events.
 */
public final class ExtraCallbackStub {
    public final Object callback;

    /**
     * Holds the callback as given, with no type check.
     */
    public ExtraCallbackStub(Object callback) {
        this.callback = callback;
    }
}
