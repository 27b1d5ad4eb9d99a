/*
 * Declares a one-method callback that is handed a TaskResult when a task reports back.
 */
package app.callback;

public interface TaskCallback {
    void onResult(TaskResult result);
}
