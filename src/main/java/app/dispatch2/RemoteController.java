package app.dispatch2;

/**
 * A controller connected to a remote session.
 */
public interface RemoteController {
    void release();
}
