package app.dispatch2;

import app.session.PlayerController;

/**
 * A command that a controller sends, run on the player.
 */
public interface PlaybackAction {
    /**
     * Called with the controller that sent the command.
     */
    void execute(PlayerController playerController, ProcessHint processHint);
}
