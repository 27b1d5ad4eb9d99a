package app.dispatch2;

import android.os.Bundle;

/**
 * The result of a custom session command: its code and extras.
 */
public final class ActionResult {
    public final int resultCode;
    public final Bundle extras;

    public ActionResult(int resultCode) {
        // Defaults to the shared Bundle.EMPTY, which can't be written to; pass a bundle when
        // extras are needed.
        this(resultCode, Bundle.EMPTY);
    }

    public ActionResult(int resultCode, Bundle extras) {
        this.resultCode = resultCode;
        this.extras = extras;
    }
}
