/*
 * Maps each PlaylistType ordinal to a case number, 1 for playlist and 2 for album, for switches on
 * that enum; all other constants map to 0.
 */
package app.background.tasks;

import com.raldeza.player.data.model.PlaylistType;

public abstract class PlaylistTypeSwitchMap {
    public static final int[] $SwitchMap$com$sound$player$data$model$PlaylistType;

    static {
        int[] ordinals = new int[PlaylistType.values().length];
        try {
            // A constant missing at run time raises NoSuchFieldError, which is swallowed so that
            // its slot stays 0.
            ordinals[PlaylistType.playlist.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PlaylistType.album.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$sound$player$data$model$PlaylistType = ordinals;
    }
}
