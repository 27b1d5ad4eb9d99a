package control;

import android.content.Intent;

/**
 * Handles an intent sent to a service.
 */
public interface IntentHandler {
    /**
     * Has one method, so a Java lambda can implement it.
     */
    void handle(Intent intent);
}
