package app.dispatch2;

import android.os.Bundle;

/**
 * The result of a custom session command: code and extras.
 */
public final class CommandResult {
    public final int resultCode;
    public final Bundle extras;

    public CommandResult(int resultCode) {
        // Without extras the result carries Bundle.EMPTY, so extras is not null from this
        // constructor.
        this(resultCode, Bundle.EMPTY);
    }

    public CommandResult(int resultCode, Bundle extras) {
        this.resultCode = resultCode;
        this.extras = extras;
    }
}
