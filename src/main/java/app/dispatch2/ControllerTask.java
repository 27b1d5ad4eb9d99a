package app.dispatch2;

/**
 * A task run against each controller connection of a session stub.
 */
public interface ControllerTask {
    /**
     * Called with the session stub that holds the connection.
     */
    void run(SessionStub stub);
}
