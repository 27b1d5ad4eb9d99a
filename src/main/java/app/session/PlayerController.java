package app.session;

import android.os.Looper;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;
import androidx.media3.common.util.Assertions;

/** The session's player: every call goes on to the wrapped player, on its application looper. */
public class PlayerController extends ForwardingPlayer {
    public final Player player;

    public PlayerController(Player player) {
        super(player);
        this.player = player;
    }

    /** Fails unless called on the player's application looper. */
    public void checkThread() {
        // Throws IllegalStateException when called off the application looper.
        Assertions.checkState(Looper.myLooper() == getApplicationLooper());
    }

    public void increaseVolume() {
        // 0 passes no flags with the volume change; decreaseVolume does the same.
        increaseDeviceVolume(0);
    }

    public void decreaseVolume() {
        decreaseDeviceVolume(0);
    }
}
