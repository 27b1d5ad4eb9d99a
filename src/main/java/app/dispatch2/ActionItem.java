package app.dispatch2;

import android.os.Bundle;

/**
 * The connection of a controller: whether it is up, the commands the session allows, and sending one.
 */
public interface ActionItem {
    boolean isConnected();

    TrackSet getCommands();

    /**
     * args travels with the command; its result comes through the returned task.
     */
    futures.CancelableTask sendCommand(TrackKey command, Bundle args);
}
