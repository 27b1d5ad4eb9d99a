package app.dispatch2;

import app.session.PlayerController;

import java.util.List;

/**
 * Applies media items that a controller asked for to the player.
 */
public interface ItemListener {
    /**
     * Called with the controller whose request the items are.
     */
    void applyItems(PlayerController playerController, ProcessHint processHint, List list);
}
