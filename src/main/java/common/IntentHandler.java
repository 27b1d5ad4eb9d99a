package common;

import android.content.Intent;

/**
 * Handles an intent.
 */
public interface IntentHandler {
    /**
     * Has one method, so a Java lambda can implement it.
     */
    void handle(Intent intent);
}
