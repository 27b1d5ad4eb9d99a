package app.util;

/**
 * Base of app.task.BaseTask.
 */
public abstract class Util {
}
