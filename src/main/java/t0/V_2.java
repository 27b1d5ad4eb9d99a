package t0;

import androidx.media3.common.MediaItem;

/**
 * The player controls that the shared player base implements: items, play and pause, seeking.
 */
public interface V_2 {
    void R(MediaItem mediaItem);

    void Z(MediaItem mediaItem, long startPositionMs);

    void k0();

    long D();

    void j0();

    void L();

    boolean isPlaying();

    boolean n1(int command);

    void m0();

    void pause();

    void u();

    void p(long positionMs);

    void I();

    void z(int mediaItemIndex, long positionMs);
}
