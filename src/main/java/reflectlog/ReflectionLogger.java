/*
 * Writes reflection problems to the Android log as warnings with their exception.
 */
package reflectlog;

import android.util.Log;

/**
 * Logs reflection problems.
 */
public final class ReflectionLogger {
    public void log(String message, Throwable e) {
        Log.w("Reflection", message, e);
    }
}
