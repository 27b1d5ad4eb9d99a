package app.dispatch2;

import android.os.Bundle;

/**
 * A session command: a predefined one by code, or (code 0) a custom action by name with extras.
 */
public final class TrackKey {
    public final int code;
    public final String name;
    public final String key;
    public final Bundle extras;

    public TrackKey(Bundle extras, String name) {
        this.code = 0;
        this.name = name;
        this.key = name;
        this.extras = extras;
    }

    public TrackKey(int code) {
        this.code = code;
        this.name = "";
        this.key = "";
        this.extras = Bundle.EMPTY;
    }
}
