package guide;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.raldeza.player.ui.act.GuideActivity;

/**
 * The guide screen's player listener: the two guide clips play in turn, and once the last has
 * ended it plays again from its start while the guide stays open.
 */
public final class GuidePlayerListener implements Player.Listener {
    public final GuideActivity activity;
    public final ExoPlayer player;
    public final int kind;

    public GuidePlayerListener(GuideActivity activity, ExoPlayer player, int kind) {
        this.activity = activity;
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // Loops the last clip by seeking back to its start. A finishing activity is skipped, so
        // the player is not restarted as the screen closes.
        if (playbackState == Player.STATE_ENDED && !activity.isFinishing()) {
            // With two clips this seeks to item 1 at 0 ms.
            player.seekTo(player.getMediaItemCount() - 1, 0L);
            player.play();
        }
    }
}
