package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens ad links by their data. */
public final class MonotonicClock {
    private MonotonicClock() {
    }

    /** Opens the uri in a new task and returns 5 (launched); ActivityNotFoundException reaches the caller. */
    public static int launchData(Context context, Uri data) {
        Intent intent = new Intent(Intent.ACTION_VIEW, data);
        // Required when context is not an Activity, such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return 5;
    }
}
