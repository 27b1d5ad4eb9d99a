package app.guide;

import com.raldeza.player.ui.view.PlayerView;

/**
 * Holds only the PlayerView reference and has no behaviour of its own.
 */
public final class PlayerViewHolder {

    public final PlayerView playerView;

    public PlayerViewHolder(PlayerView playerView) {
        this.playerView = playerView;
    }
}
