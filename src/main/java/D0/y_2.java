package D0;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;

import app.dispatch.AppComponent;

import java.util.List;

/**
 * The player on top of the shared base: its timeline, position, play state and settings (repeat
 * mode G, shuffle H, seek increments w and v, previous-item threshold x, available commands M).
 */
public abstract class y_2 extends AppComponent {
    /**
     * Holds a Player repeat mode constant; the field default 0 equals Player.REPEAT_MODE_OFF.
     */
    public int G;
    public boolean H;
    public long w;
    public long v;
    public long x;
    /**
     * Starts as EMPTY, so no command counts as available until M is set.
     */
    public Player.Commands M = Player.Commands.EMPTY;

    public y_2(int kind) {
        super(kind);
    }

    /** Replaces the playlist with the items. */
    public abstract void o0(List items);

    /** Replaces the playlist with the items, starting at the index and position. */
    public abstract void T(int startIndex, List items, long startPositionMs);

    /** Adds the items at the index. */
    public abstract void z2(int index, List items);

    /** Removes the items from fromIndex up to toIndex. */
    public abstract void W2(int fromIndex, int toIndex);

    /** Fails when called off the player's application thread. */
    public abstract void n3();

    public abstract Timeline e0();

    public abstract int X();

    /** Whether an ad is playing. */
    public abstract boolean y();

    public abstract long K2();

    public abstract long N2();

    public abstract int s();

    public abstract boolean A();

    public abstract int b0();

    public abstract void f3(boolean playWhenReady);
}
