package app.player.songs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the download once the quality popup has stored the user's choice. Kind 0 comes from the
 * metered path, 1 from the Wi-Fi one; both run the action.
 */
public final class DownloadCallback implements Function0 {
    public final Function0 action;
    public final int kind;

    public DownloadCallback(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The action's result is dropped; callers always get Unit back.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
