package app.dispatch2;

/**
 * A session with the media key event waiting to be handled (pending).
 */
public final class KeyEventHolder {
    public final Object session;
    /**
     * Starts null, with no key event waiting.
     */
    public Object pending;

    public KeyEventHolder(Object session) {
        this.session = session;
    }
}
