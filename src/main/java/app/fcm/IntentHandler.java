package app.fcm;

import android.content.Intent;
import android.util.Log;

/** Handles the intent a push message arrived with: its message id is logged. */
public final class IntentHandler {
    private IntentHandler() {
    }

    public static void handle(Intent intent) {
        // A missing message id extra logs as "message null" rather than failing.
        Log.i("FCM", "message " + intent.getStringExtra("google.message_id"));
    }
}
