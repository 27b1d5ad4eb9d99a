package app.callback;

/**
 * The outcome that a TaskCallback is handed.
 */
public interface TaskResult {
}
