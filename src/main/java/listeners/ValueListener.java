package listeners;

import java.util.ArrayList;

/**
 * The answer to a permission request: the permissions granted (allGranted when every one was) or
 * denied (never when the user chose not to be asked again).
 */
public interface ValueListener {
    void onGranted(ArrayList permissions, boolean allGranted);

    void onDenied(ArrayList permissions, boolean never);
}
