package actions;

/**
 * An action waiting for a surface.
 */
public interface PendingAction {
    void run();
}
