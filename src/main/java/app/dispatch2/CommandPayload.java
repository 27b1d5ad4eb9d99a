package app.dispatch2;

import android.os.Bundle;

/**
 * The parameters sent with a library command: its extras.
 */
public final class CommandPayload {
    public final Bundle extras;

    public CommandPayload(Bundle extras) {
        // This stores the given bundle itself, so later changes to it show here.
        this.extras = extras;
    }
}
