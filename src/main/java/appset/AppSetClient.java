package appset;

import com.google.android.gms.tasks.Task;

/**
 * Reads the app set id of this device.
 */
public interface AppSetClient {
    /**
     * The Task is raw, so callers cast its result.
     */
    Task getAppSetIdInfo();
}
