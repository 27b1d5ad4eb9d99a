package listener;

import android.content.Intent;

/**
 * Where a start came from: the intent that opened the activity, or null when it had none.
 */
public final class Source {
    public final Intent intent;

    public Source(Intent intent) {
        this.intent = intent;
    }
}
